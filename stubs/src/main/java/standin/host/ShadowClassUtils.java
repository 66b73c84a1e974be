package standin.host;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the APK's dex files: ARouter finds its generated route tables by scanning the dex files of
 * the installed APK (ClassUtils.getFileNameByPackageName). Under Robolectric the app runs from the JVM class
 * path and has no dex, so this shadow lists the classes of the given package from the class path instead.
 * Registered in robolectric.properties (shadows=).
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowClassUtils {

  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
    Set<String> classNames = new HashSet<>();
    String path = packageName.replace('.', '/');
    Enumeration<URL> roots = ShadowClassUtils.class.getClassLoader().getResources(path);
    while (roots.hasMoreElements()) {
      URL root = roots.nextElement();
      if ("file".equals(root.getProtocol())) {
        File[] files = new File(URLDecoder.decode(root.getPath(), StandardCharsets.UTF_8)).listFiles();
        if (files == null) continue;
        for (File file : files) {
          String name = file.getName();
          if (name.endsWith(".class")) {
            classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
          }
        }
      } else if ("jar".equals(root.getProtocol())) {
        JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
        Enumeration<JarEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
          String name = entries.nextElement().getName();
          if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
            classNames.add(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
          }
        }
      }
    }
    return classNames;
  }
}
