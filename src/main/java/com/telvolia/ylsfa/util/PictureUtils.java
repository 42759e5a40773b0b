/*
 * Helpers that tie picture files on the device to their database rows, where several pictures are
 * referenced by a string of GUIDs separated by "|". The delete methods remove files first and then
 * rows. joinGuids and parsePictures convert between a picture list and that string.
 */
package com.telvolia.ylsfa.util;

import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.Picture;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片
 */
public class PictureUtils {
    /**
     * 删除单张图片
     */
    public static int deletePicture(Picture picture) {
        // A null picture deletes nothing and returns 0. Otherwise the file is removed if present,
        // and the DAO delete result is returned.
        if (picture != null) {
            //删除文件
            File f = new File(picture.getFilePath());
            if (f.exists())
                f.delete();
            //删除数据库记录
            return AppDatabase.getInstance().pictureDao().delete(picture);
        }
        return 0;
    }

    /**
     * 根据guid串删除数据库及设备照片
     */
    public static int deletePicturesByGuids(String pictures) {
        if (pictures != null && !pictures.trim().equals("")) {
            //按|分割guid
            String[] pictureGuids = pictures.split("\\|");
            //循环删除文件
            for (String pictureGuid : pictureGuids) {
                Picture tmpPicture = AppDatabase.getInstance().pictureDao()
                        .find(pictureGuid);
                if (tmpPicture != null && tmpPicture.getFilePath().length() > 0) {
                    File f = new File(tmpPicture.getFilePath());
                    if (f.exists())
                        f.delete();
                }
            }

            //用数据库批量删除
            return AppDatabase.getInstance().pictureDao().delete(pictureGuids);
        }
        return 0;
    }

    /**
     * 拼接为guid串
     */
    public static String joinGuids(ArrayList<Picture> pictures) {
        if (pictures == null || pictures.size() == 0)
            return "";
        //guid串拼接
        StringBuilder tmpStr = new StringBuilder();
        for (Picture picture : pictures)
            tmpStr.append("|").append(picture.getGuid());
        // Every GUID is preceded by "|", so dropping the first character yields e.g. "a|b" for two
        // pictures.
        return tmpStr.substring(1);
    }

    /**
     * 解析为图片记录
     */
    public static ArrayList<Picture> parsePictures(String pictureGuids) {
        ArrayList<Picture> map = new ArrayList<>();
        if (pictureGuids != null && pictureGuids.length() != 0) {
            //按|分割guid
            String[] tmp = pictureGuids.split("\\|");
            for (String tmpStr : tmp) {
                Picture tmpPicture = AppDatabase.getInstance().pictureDao()
                        .find(tmpStr);
                // A placeholder holding only the GUID stands in when the row is missing or its
                // file is gone, so the list keeps one entry per GUID, in input order.
                if (tmpPicture == null || !new File(tmpPicture.getFilePath()).exists()) {
                    tmpPicture = new Picture();
                    tmpPicture.setGuid(tmpStr);
                }
                map.add(tmpPicture);
            }
        }
        return map;
    }
}
