/*
 * Static helpers that keep picture files and picture rows in the local database in step. Every
 * database call runs on a ThreadPoolManager thread. When a Callback is given, the work is wrapped
 * in a BackgroundTask whose onMainThread reports to it with null, or with the loaded list in
 * loadPictures; otherwise a plain Runnable runs and gives no notice. Guid lists travel as one
 * string joined with "|", built by joinGuids and split by deletePictures and loadPictures.
 */
package com.telvolia.ylsfa.data;

import android.content.Intent;

import com.telvolia.mcsappframework.BaseApplication;
import com.telvolia.mcsappframework.concurrent.BackgroundTask;
import com.telvolia.mcsappframework.concurrent.ThreadPoolManager;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.Picture;
import com.telvolia.ylsfa.ui.view.Callback;
import com.telvolia.ylsfa.util.PictureUtils;

import java.io.File;
import java.util.ArrayList;

public class MessageUtils {

    /**
     * The file is deleted at once on the calling thread, and only the row delete moves to the
     * pool. A null picture sends the callback its result immediately, on the caller's thread.
     */
    public static void deletePicture(final Picture picture, final Callback callback) {
        if (picture == null) {
            if (callback != null) callback.onResult(null);
            return;
        }
        File file = new File(picture.getFilePath());
        if (file.exists()) {
            file.delete();
        }
        if (callback != null) {
            ThreadPoolManager.getInstance().execute(new BackgroundTask() {
                @Override
                protected void onBackground() {
                    AppDatabase.getInstance().pictureDao().delete(picture);
                }

                @Override
                protected void onMainThread() {
                    callback.onResult(null);
                }
            });
        } else {
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    AppDatabase.getInstance().pictureDao().delete(picture);
                }
            });
        }
    }

    public static void deletePictures(String guids) {
        deletePictures(guids, null);
    }

    public static void deletePictures(String guids, final Callback callback) {
        if (guids == null || guids.trim().equals("")) {
            if (callback != null) callback.onResult(null);
            return;
        }
        // The pipe is escaped because split takes a regex; "a|b" gives ["a", "b"].
        final String[] ids = guids.split("\\|");
        if (callback != null) {
            ThreadPoolManager.getInstance().execute(new BackgroundTask() {
                @Override
                protected void onBackground() {
                    Picture p;
                    for (String id : ids) {
                        p = AppDatabase.getInstance().pictureDao().find(id);
                        // The files of the rows found are removed first; then all the ids are
                        // deleted from the table in one call, including ids that had no row.
                        if (p != null && p.getFilePath().length() > 0) {
                            File file = new File(p.getFilePath());
                            if (file.exists()) {
                                file.delete();
                            }
                        }
                    }
                    AppDatabase.getInstance().pictureDao().delete(ids);
                }

                @Override
                protected void onMainThread() {
                    callback.onResult(null);
                }
            });
        } else {
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // Without a callback, the work is handed to PictureUtils.deletePicturesByGuids
                    // with the raw string instead of running the loop above.
                    PictureUtils.deletePicturesByGuids(guids);
                }
            });
        }
    }

    public static void insertPicture(Picture picture) {
        insertPicture(picture, null);
    }

    public static void insertPicture(final Picture picture, final Callback callback) {
        if (picture == null) {
            if (callback != null) callback.onResult(null);
            return;
        }
        if (callback != null) {
            ThreadPoolManager.getInstance().execute(new BackgroundTask() {
                @Override
                protected void onBackground() {
                    AppDatabase.getInstance().pictureDao().insert(picture);
                }

                @Override
                protected void onMainThread() {
                    callback.onResult(null);
                }
            });
        } else {
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    AppDatabase.getInstance().pictureDao().insert(picture);
                }
            });
        }
    }

    public static void insertPictures(ArrayList<Picture> pictures) {
        insertPictures(pictures, null);
    }

    public static void insertPictures(final ArrayList<Picture> pictures, final Callback callback) {
        // A null or empty list still runs the callback, synchronously on the caller's thread.
        if (pictures == null || pictures.size() == 0) {
            if (callback != null) callback.onResult(null);
            return;
        }
        if (callback != null) {
            ThreadPoolManager.getInstance().execute(new BackgroundTask() {
                @Override
                protected void onBackground() {
                    AppDatabase.getInstance().pictureDao().insert(pictures);
                }

                @Override
                protected void onMainThread() {
                    callback.onResult(null);
                }
            });
        } else {
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    AppDatabase.getInstance().pictureDao().insert(pictures);
                }
            });
        }
    }

    /**
     * Saves the attendance pictures given, then asks the upload service to send them
     * (PictureUploader, UserLogin.UploadAttendancePicture).
     */
    public static void uploadPictures(ArrayList<Picture> pictures) {
        // The broadcast goes out from the callback after the rows are written, so the receiver can
        // read them; an empty list skips the insert but still sends the broadcast.
        insertPictures(pictures, new Callback() {
            @Override
            public void onResult(Object o) {
                BaseApplication.getAppContext().sendBroadcast(new Intent("com.telvolia.ylsfa.intent.UPLoadInfo"));
            }
        });
    }

    public static void loadPictures(final String guids, final Callback<ArrayList<Picture>> callback) {
        ThreadPoolManager.getInstance().execute(new BackgroundTask() {
            // Filled on the pool thread and read on the main thread after onBackground finishes.
            private ArrayList<Picture> pictures = new ArrayList<>();

            @Override
            protected void onBackground() {
                // Null or empty guids return an empty list to the callback.
                if (guids == null || guids.length() == 0) return;
                String[] arr = guids.split("\\|");
                Picture pic;
                // The result keeps one entry per guid, in input order, and missing rows or files
                // become a Picture with only the guid set. For "a|b" where only a's file exists,
                // the list is [a's row, blank with guid b].
                for (String s : arr) {
                    //查找数据库中的对应图片消息
                    pic = AppDatabase.getInstance().pictureDao().find(s);
                    //判断相关图片是否存在，如果照片不存在则存一条空对象
                    if (pic == null || !new File(pic.getFilePath()).exists()) {
                        pic = new Picture();
                        pic.setGuid(s);
                    }
                    pictures.add(pic);
                }
            }

            @Override
            protected void onMainThread() {
                callback.onResult(pictures);
            }
        });
    }

    public static String joinGuids(ArrayList<Picture> pictures) {
        if (pictures == null || pictures.size() == 0)
            return "";
        // Each guid gets a leading "|" and then the first character is cut: [a, b] builds "|a|b"
        // and returns "a|b".
        StringBuilder builder = new StringBuilder();
        for (Picture p : pictures) {
            builder.append("|").append(p.getGuid());
        }
        return builder.substring(1);
    }

    /**
     * Fire-and-forget: there is no callback, so callers cannot tell when the new path has been
     * stored.
     */
    public static void updatePicture(final int pictureId, final String filePath) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AppDatabase.getInstance().pictureDao().update(pictureId, filePath);
            }
        });
    }
}
