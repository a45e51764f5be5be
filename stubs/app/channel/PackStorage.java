package app.channel;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play asset delivery's pack storage, on local files: a pack version lives in
 * root/pack name/version code/timestamp, and a directory holding a stale.tmp file is stale.
 */
public final class PackStorage {
    public static final PackLog logger = new PackLog("PackStorage");
    public final File root;
    public final VersionSource versionSource;

    public PackStorage(Context context, File root) {
        this.root = root;
        versionSource = new VersionSource(context);
    }

    public File packDirectory(int versionCode, long timestamp, String packName) {
        return new File(new File(new File(root, packName), String.valueOf(versionCode)), String.valueOf(timestamp));
    }

    public void removePackVersion(int versionCode, long timestamp, String packName) {
        deleteRecursively(packDirectory(versionCode, timestamp, packName));
    }

    /** The directory of each pack. */
    public List<File> packDirectories() {
        ArrayList<File> directories = new ArrayList<>();
        File[] files = root.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isDirectory()) {
                directories.add(file);
            }
        }
        return directories;
    }

    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            deleteRecursively(child);
        }
        return file.delete();
    }

    /** Deletes the numbered child directories that are stale or older than the newest one that is not. */
    public static void purgeStale(File directory) {
        long latest = latestVersion(directory, false);
        File[] children = directory.listFiles();
        for (File child : children == null ? new File[0] : children) {
            long version = versionOf(child);
            if (version >= 0 && (isStale(child) || version < latest)) {
                deleteRecursively(child);
            }
        }
    }

    /** The highest number among the child directories, -1 if there is none. */
    public static long latestVersion(File directory, boolean countStale) {
        long latest = -1;
        File[] children = directory.listFiles();
        for (File child : children == null ? new File[0] : children) {
            if (countStale || !isStale(child)) {
                latest = Math.max(latest, versionOf(child));
            }
        }
        return latest;
    }

    private static boolean isStale(File directory) {
        return new File(directory, "stale.tmp").exists();
    }

    private static long versionOf(File file) {
        try {
            return file.isDirectory() ? Long.parseLong(file.getName()) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The version code of the installed app. */
    public static final class VersionSource {
        private final Context context;

        public VersionSource(Context context) {
            this.context = context;
        }

        public long currentVersion() {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            } catch (PackageManager.NameNotFoundException e) {
                return -1;
            }
        }
    }
}
