package com.telvolia.mcsappframework.album.popup;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.c.a.b.c_2;
import com.telvolia.mcsappframework.R;
import com.telvolia.mcsappframework.album.adapter.CommonAdapter;
import com.telvolia.mcsappframework.album.adapter.ViewHolder;
import com.telvolia.mcsappframework.album.model.ImageFolder;

import java.util.List;

public class FolderPopup extends BasePopup<ImageFolder> {


    private ListView listView;
    private OnDirSelectedListener listener;
    private c_2 imageOptions;


    public FolderPopup(int width, int height, List<ImageFolder> items, View anchorView) {
        super(anchorView, width, height, true, items);
    }

    @Override
    public void initViews() {
        listView = (ListView) findView(R.id.id_list_dir);

        imageOptions = new c_2.a_2().a(R.mipmap.pictures_no)
                .b(R.mipmap.pictures_no)
                .c(R.mipmap.pictures_no)
                .a(true).a(Bitmap.Config.RGB_565).b(true).c(true).a();
        listView.setAdapter(new CommonAdapter<ImageFolder>(context, items, R.layout.view_cameralist_dir_item) {
            @Override
            public void convert(ViewHolder helper, ImageFolder item) {
                helper.setText(R.id.id_dir_item_name, item.getName());
                helper.setImage(R.id.id_dir_item_image, item.getCoverImage(), imageOptions);
                helper.setText(R.id.id_dir_item_count, item.getCount() + "张");
            }
        });

    }

    public interface OnDirSelectedListener {
        void onDirSelected(ImageFolder folder);
    }

    public void setOnDirSelectedListener(OnDirSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void initListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onDirSelected(items.get(position));
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void applyOptions(Object... options) {

    }
}
