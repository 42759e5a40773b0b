/*
 * Popup that lists image folders and reports the tapped folder to an OnDirSelectedListener. Each
 * row shows the folder name, a cover thumbnail loaded through Universal Image Loader and a photo
 * count. The base constructor runs initViews to bind the adapter to the shared items list, then
 * initListeners to wire clicks. The listener can be set after construction because it is read only
 * at click time.
 */
package com.telvolia.mcsappframework.album.popup;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.telvolia.mcsappframework.R;
import com.telvolia.mcsappframework.album.adapter.CommonAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.album.model.ImageFolder;

import java.util.List;

public class FolderPopup extends BasePopup<ImageFolder> {


    private ListView listView;
    private OnDirSelectedListener listener;
    private DisplayImageOptions imageOptions;


    public FolderPopup(int width, int height, List<ImageFolder> items, View anchorView) {
        super(anchorView, width, height, true, items);
    }

    @Override
    public void initViews() {
        listView = (ListView) findView(R.id.id_list_dir);

        // One placeholder image covers loading, empty URIs and failed loads; thumbnails are cached
        // in memory and on disk, decoded as RGB_565 and oriented from their EXIF data.
        imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.pictures_no)
                .showImageForEmptyUri(R.mipmap.pictures_no)
                .showImageOnFail(R.mipmap.pictures_no)
                .cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).considerExifParams(true).build();
        listView.setAdapter(new CommonAdapter<ImageFolder>(context, items, R.layout.view_cameralist_dir_item) {
            @Override
            public void convert(ViewHolder helper, ImageFolder item) {
                helper.setText(R.id.id_dir_item_name, item.getName());
                helper.setImage(R.id.id_dir_item_image, item.getCoverImage(), imageOptions);
                // The count is followed by a Chinese counter word, so 12 becomes "12张".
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
                    // The position indexes the same items list the adapter renders, so the two
                    // must not diverge.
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
