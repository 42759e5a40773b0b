/*
 * Dialog that shows a list of items, filters it as the user types when searchable is set, and
 * passes the displayed list and the tapped position to an OnItemSelectedListener before closing.
 * Rows show the item itself when it is a CharSequence, or otherwise the result of a reflective
 * getter named "get" plus propertyName. Views exist only after onCreate, so setTitle and refresh
 * depend on it having run. data holds what is displayed, while originalData keeps the full list
 * for filtering.
 */
package com.telvolia.mcsappframework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvolia.mcsappframework.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ChoiceDialog<T> extends Dialog {

	private List<T> data = null;
	private List<T> originalData = null;
	private Context context;
	private String title;
	private boolean searchable = false;
	private int bgColor = R.color.blue;
	private boolean cancelable = true;
	private boolean singleLine = true;

	private String propertyName;
	private OnItemSelectedListener listener;

	private EditText etSearch;
	private ListView listView;
	private TextView tvTitle;
	private ImageButton btnCancel;
	ChoiceAdapter adapter;
	private RelativeLayout rootLayout;

	public ChoiceDialog(Context context, String title, String propertyName, List<T> data,
            OnItemSelectedListener listener) {
		super(context);
		this.context = context;
		this.title = title;
		this.originalData = data;
		this.data = data;
		this.propertyName = propertyName;
		this.listener = listener;
	}

	/**
	 * Writes straight to the title view, which stays null until onCreate has looked it up.
	 */
	@Override
	public void setTitle(CharSequence title) {
		tvTitle.setText(title);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which is why this call comes
		// first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_choice);
		try {
			dismiss();
		} catch (Exception e) {
		}
		tvTitle = (TextView) findViewById(R.id.txtTitle);
		rootLayout = (RelativeLayout) findViewById(R.id.rl_dialog);
		rootLayout.setBackgroundResource(bgColor);
		if (searchable) {
			etSearch = (EditText) findViewById(R.id.et_search);
			etSearch.addTextChangedListener(searchWatcher);
			etSearch.setVisibility(View.VISIBLE);
		}

		setTitle(title);
		setCancelable(cancelable);
		btnCancel = (ImageButton) findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		// The close button is hidden when the dialog is not cancelable, leaving an item tap as the
		// way to close it.
		btnCancel.setVisibility(cancelable ? View.VISIBLE : View.GONE);

		listView = (ListView) findViewById(R.id.lst);
		adapter = new ChoiceAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Passes the currently displayed list, which may be a filtered copy, so the
				// position indexes that list and not necessarily the one given to the constructor.
				listener.onItemSelected(data, position);
				dismiss();
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Scrolls back to the first row each time the dialog starts.
		listView.setSelection(0);
	}

	public class ChoiceAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return data != null ? data.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return data != null ? data.get(position) : null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String item = "";
			if (data.get(position) instanceof CharSequence) {
				item = data.get(position).toString();
			} else {
				Class<?> cls = data.get(position).getClass();
				try {
					// For example, propertyName "Name" calls getName(); a null result gives an
					// empty row, and a missing or failing getter prints the stack trace and also
					// leaves the row empty.
					Method method = cls.getMethod("get" + propertyName);
					Object result = method.invoke(data.get(position));
					item = result != null ? String.valueOf(result) : "";
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			TextView textView;
			// Rows are plain TextViews that are created once and then reused through convertView.
			if (convertView == null) {
				textView = new TextView(context);
				textView.setPadding(20, 20, 20, 20);
				textView.setTextSize(18);
				textView.setSingleLine(singleLine);
				ColorStateList textColorStateList = context.getResources()
						.getColorStateList(R.color.selector_popview_light);
				textView.setTextColor(textColorStateList);
			} else {
				textView = (TextView) convertView;
			}
			textView.setText(item);
			return textView;
		}
	}

	public void refresh() {
		adapter.notifyDataSetChanged();
	}

	TextWatcher searchWatcher = new TextWatcher() {
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		public void afterTextChanged(Editable s) {
			if (searchable && data != null) {
				// Each change filters from the full list rather than from the previous result, so
				// deleting characters widens the match again.
				data = originalData;
				List<T> list = new ArrayList<>();
				for (int i = 0; i < data.size(); i++) {
					// Matching is a case-sensitive substring test: for ["Apple","Banana"], typing
					// "an" leaves ["Banana"], and empty text keeps every CharSequence item and
					// every item whose getter returns non-null.
					if (data.get(i) instanceof CharSequence) {
						if (data.get(i).toString().contains(s))
							list.add(data.get(i));
					} else {
						Class<?> cls = data.get(i).getClass();
						try {
							Method method = cls.getMethod("get" + propertyName);
							Object result = method.invoke(data.get(i));
							if (result != null && String.valueOf(result).contains(s))
								list.add(data.get(i));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				data = list;
				refresh();
			}
		}
	};

	public interface OnItemSelectedListener {
		/**
		 * Receives the displayed list as a plain Object, together with the tapped position.
		 */
		void onItemSelected(Object o, int position);
	}
}
