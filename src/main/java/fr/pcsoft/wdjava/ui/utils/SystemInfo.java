/*
 * Reads the Android release string and turns its leading major number and optional minor number
 * into a double.
 */
package fr.pcsoft.wdjava.ui.utils;

import android.os.Build;

/**
 * Facts about the running system.
 */
public final class SystemInfo
{
   private SystemInfo()
   {
   }

   /** The Android release as a number: "7.1.2" gives 7.1, "15" gives 15.0. */
   public static double getAndroidVersion()
   {
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(\\d+)(\\.\\d+)?").matcher(Build.VERSION.RELEASE);
      // A release that does not start with a digit gives 0.0; the pattern drops any third part, so
      // "7.1.2" parses as "7.1".
      return m.find() ? Double.parseDouble(m.group()) : 0.0;
   }
}
