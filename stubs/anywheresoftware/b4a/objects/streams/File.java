// Stand-in for B4A's File keywords: the assets folder, the app's files folder and external storage.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String getDirRootExternal() {
        return android.os.Environment.getExternalStorageDirectory().toString();
    }

    public static InputStream OpenInput(String dir, String fileName) throws IOException {
        if (dir.equals(ASSETS))
            return BA.applicationContext.getAssets().open(fileName);
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    /**
     * Looks only on disk, so the assets folder is never searched; B4A's File.Exists also finds
     * files in the assets.
     */
    public static boolean Exists(String dir, String fileName) {
        return new java.io.File(dir, fileName).exists();
    }

    /** One item a line. */
    public static void WriteList(String dir, String fileName, List list) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Object o : list.getObject())
            sb.append(o).append('\n');
        java.nio.file.Files.write(new java.io.File(dir, fileName).toPath(), sb.toString().getBytes("UTF-8"));
    }

    public static List ReadList(String dir, String fileName) throws IOException {
        List l = new List();
        l.Initialize();
        for (String line : java.nio.file.Files.readAllLines(new java.io.File(dir, fileName).toPath()))
            l.Add(line);
        return l;
    }
}
