/*
 * Shows pictures in ZoomImageView rows. Each row gets the URLs of all pictures and its own index.
 * When a delete listener is set, each row's cancel icon is visible and wired to delete that
 * picture through MessageUtils. On the callback, the picture is removed from the data, the
 * listener is told the position and the list redraws. A picture with no file path never shows the
 * cancel icon.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.telvolia.mcsappframework.adapter.multi.SingleItemAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.widget.ZoomImageView;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.data.MessageUtils;
import com.telvolia.ylsfa.model.entity.Picture;
import com.telvolia.ylsfa.ui.view.Callback;

import java.util.List;

public class PictureAdapter extends SingleItemAdapter<Picture> {
    /**
     * The same list passed to the base adapter, read on each bind to build the URL array.
     */
    private List<Picture> pictures;
    private DisplayImageOptions displayOptions;

    public void setDeleteListener(Converter<Void, Integer> deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * While null, rows show no delete button; setting it enables deletion on the next redraw.
     */
    private Converter<Void, Integer> deleteListener;

    public PictureAdapter(Context context, int layoutId, List<Picture> dataList) {
        super(context, layoutId, dataList);
        pictures = dataList;
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.emptyphoto).showImageForEmptyUri(R.mipmap.emptyphoto)
                .showImageOnFail(R.mipmap.emptyphoto).cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true)
                .considerExifParams(true).build();
    }

    @Override
    protected void convert(ViewHolder viewHolder, final Picture item, final int position) {
        ZoomImageView view = (ZoomImageView) viewHolder.getView(R.id.iv_photo);
        // Rebuilt on every bind from the whole list, so the zoom view gets every picture's path
        // along with the index of this row.
        String[] photos = new String[pictures.size()];
        for (int i = 0; i < photos.length; i++) {
            photos[i] = pictures.get(i).getUILFilePath();
        }
        view.setImageUrls(photos, position, displayOptions);
        // Set the listener before rows are bound, since this branch chooses between showing and
        // hiding the cancel icon.
        if (deleteListener != null) {
            // A recycled row may still carry the INVISIBLE state from a picture without a path.
            if (viewHolder.getView(R.id.iv_cancel).getVisibility() == View.INVISIBLE) {
                viewHolder.getView(R.id.iv_cancel).setVisibility(View.VISIBLE);
            }
            // A cancel view that is GONE stays hidden and gets no click listener.
            if (viewHolder.isVisible(R.id.iv_cancel)) {
                viewHolder.setOnClickListener(R.id.iv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row is removed only once MessageUtils reports back through the
                        // callback; the listener then receives the position of the removed
                        // picture.
                        MessageUtils.deletePicture(item, new Callback() {
                            @Override
                            public void onResult(Object result) {
                                getData().remove(position);
                                deleteListener.apply(position);
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        } else {
            // INVISIBLE hides the icon but keeps its layout space, so rows keep the same size with
            // or without deletion.
            if (viewHolder.isVisible(R.id.iv_cancel)) {
                viewHolder.getView(R.id.iv_cancel).setVisibility(View.INVISIBLE);
            }
        }
        // Runs last, so a picture with no file path hides the icon even when a listener was just
        // attached.
        if (TextUtils.isEmpty(item.getFilePath())) {
            viewHolder.getView(R.id.iv_cancel).setVisibility(View.INVISIBLE);
        }
    }
}
