/*
 * Downloads the avatar from the URL held in the data store on a background thread, decodes it and
 * stores a scaled copy in the view's userIconBitmap. It then sends message 5, which
 * UserViewHandler answers by setting readyToDraw. UserInfoCallback starts this thread after saving
 * the user info.
 */
package cn.com.zenvifen.ltoa.view.MonopolyGameView;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.com.zenvifen.ltoa.MainApplication;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

class AvatarLoadThread extends Thread {
    final UserView view;

    AvatarLoadThread(UserView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(MainApplication.getDataStore().getAvatarUrl());
            URLConnection connection = url.openConnection();
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            this.view.userIconBitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            // Data that is no image decodes to null and leaves the marker without the user icon.
            if (this.view.userIconBitmap == null) {
                return;
            }
            // The height also uses the width, so the icon is square: a 100-pixel-wide avatarBitmap
            // gives an 80 by 80 icon.
            this.view.userIconBitmap = Bitmap.createScaledBitmap(this.view.userIconBitmap, (int)(this.view.avatarBitmap.getWidth() * 0.8), (int)(this.view.avatarBitmap.getWidth() * 0.8), true);
            this.view.handler.sendEmptyMessage(5);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
