/*
 * Stand-in for App Inventor's Player (not served by any registry): plays a sound from the app's
 * assets with Android's MediaPlayer.
 */
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class Player implements Component {
   private final Form form;
   private final MediaPlayer player = new MediaPlayer();

   public Player(Form form) {
      this.form = form;
   }

   public void Loop(boolean loop) {
      player.setLooping(loop);
   }

   public void Source(String asset) throws IOException {
      try (AssetFileDescriptor file = form.getAssets().openFd(asset)) {
         player.setDataSource(file);
      }
      player.prepare();
   }

   public void Start() {
      player.start();
   }
}
