/*
 * Dropdown PopupWindow that lists items as single-line text rows and reports the tapped row's
 * position to an OnItemSelectedListener before closing. The shorter constructors fill in defaults:
 * a light background, left gravity, full screen width and wrap-content height. The full
 * constructor stores its arguments before inflating the list, so the adapter sees items and
 * propertyName. Row text is the item itself when it is a CharSequence, or otherwise the result of
 * a reflective getter named "get" plus propertyName.
 */
package com.telvolia.mcsappframework.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvolia.mcsappframework.R;
import com.telvolia.mcsappframework.util.ScreenUtil;

import java.lang.reflect.Method;
import java.util.List;

public class DropDownPopup<T> extends PopupWindow {

	private List<T> items = null;
    private Context context;
    DropDownAdapter adapter;
    private int backgroundRes;
    private int gravity;
	private String propertyName;
    private OnItemSelectedListener listener;
    private ListView listView;

    public DropDownPopup(Context context, String propertyName, List<T> items, OnItemSelectedListener listener) {
        this(context, R.drawable.bg_dropdown_light, propertyName, items, listener);
    }

    public DropDownPopup(Context context, int backgroundRes, String propertyName, List<T> items, OnItemSelectedListener listener) {
        this(context, backgroundRes, Gravity.LEFT, propertyName, items, listener);
	}

    public DropDownPopup(Context context, int backgroundRes, int gravity, String propertyName,List<T> items, OnItemSelectedListener listener) {
        this(context, backgroundRes, gravity, ScreenUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, propertyName, items, listener);
	}

    public DropDownPopup(Context context, int backgroundRes, int gravity, int width, int height, String propertyName,List<T> items, OnItemSelectedListener listener) {
		super(context);
        this.context = context;
        this.backgroundRes = backgroundRes;
        this.gravity = gravity;
        this.items = items;
		this.propertyName = propertyName;
		this.listener = listener;

        View contentView = createContentView(context);
        // The same backgroundRes later decides the row text colours in getView.
        contentView.setBackgroundResource(backgroundRes);
        setContentView(contentView);

        setWidth(width);
        setHeight(height);
		setFocusable(true);
		// 加这行代码可以点击后收回
		setBackgroundDrawable(new BitmapDrawable());
	}

    private View createContentView(Context context) {
        // The layout is inflated with a null parent, so the XML root's layout params are not
        // applied, and the size comes from setWidth and setHeight instead.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_pop_choice, null);
		try {
			dismiss();
		} catch (Exception e) {

		}
        listView = (ListView) contentView.findViewById(R.id.lst);
        adapter = new DropDownAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is reported, so the caller maps it back onto its own list;
                // listener must be non-null.
                listener.onItemSelected(position);
                dismiss();
			}
		});
        return contentView;
	}

    public class DropDownAdapter extends BaseAdapter {
		@Override
		public int getCount() {
            // A null list gives zero rows rather than an error.
            return items != null ? items.size() : 0;
		}

		@Override
		public Object getItem(int position) {
            return items != null ? items.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String item = "";
            if (items.get(position) instanceof CharSequence) {
                item = items.get(position).toString();
			} else {
                Class<?> cls = items.get(position).getClass();
				try {
					// For example, propertyName "Label" invokes getLabel(); a null result or a
					// reflection failure leaves the row blank, and a failure also prints the stack
					// trace.
					Method method = cls.getMethod("get" + propertyName);
                    Object result = method.invoke(items.get(position));
					item = result != null ? String.valueOf(result) : "";
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			TextView textView;
			if (convertView == null) {
				textView = new TextView(context);
				textView.setPadding(20, 20, 20, 20);
				textView.setTextSize(18);
                // Gravity, single-line mode and colours are applied only when the TextView is
                // first created; reused views keep them.
                textView.setGravity(gravity);
				textView.setSingleLine(true);
                // Only the exact bg_dropdown_dark resource selects the dark text selector; any
                // other background, including custom ones, gets the light one.
                ColorStateList textColorStateList = backgroundRes == R.drawable.bg_dropdown_dark ? context.getResources().getColorStateList(R.color.selector_popview_dark) : context.getResources().getColorStateList(R.color.selector_popview_light);
				textView.setTextColor(textColorStateList);
			} else {
				textView = (TextView) convertView;
			}
			textView.setText(item);
			return textView;
		}
	}

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

}
