package com.torrevel.seekingarrangement.appchecker.downloadinghelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtil {
  private FileUtil() { }
  /**
   * Copies the stream to path and always closes it. Returns null for a null stream, and on an I/O
   * error, which is logged, so an incomplete file is never returned as written.
   */
  public static File writeFile(String path, InputStream inputStream) {
    if (inputStream == null) {
      return null;
    }
    File file = new File(path);
    try (FileOutputStream os = new FileOutputStream(file);
         InputStream is = inputStream) {
      byte[] buf = new byte[1024];
      int len;
      while ((len = is.read(buf)) != -1) {
        os.write(buf, 0, len);
      }
      os.flush();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      return null;
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
    return file;
  }
}
