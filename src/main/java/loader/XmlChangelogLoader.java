package loader;

import android.content.Context;
import android.content.res.XmlResourceParser;
import changelog.ChangelogResources;
import changelog.ReleaseItem;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

/**
 * The app's change log from its XML resources: changelog_master's releases
 * (<release version versioncode date> with <change> lines), each replaced by the release of the same
 * versioncode in changelog (the translated entries), in master's order.
 */
public final class XmlChangelogLoader implements ChangelogLoader {
    private final Context context;

    public XmlChangelogLoader(Context context) {
        this.context = context;
    }

    @Override
    public List loadReleases() {
        Map<Integer, ReleaseItem> releases = new LinkedHashMap<>();
        for (ReleaseItem item : read(ChangelogResources.changelog_master)) {
            releases.put(item.versionCode, item);
        }
        for (ReleaseItem item : read(ChangelogResources.changelog)) {
            if (releases.containsKey(item.versionCode)) {
                releases.put(item.versionCode, item);
            }
        }
        return new ArrayList<>(releases.values());
    }

    /** The releases newer than the version code given. */
    @Override
    public List loadChanges(int level) {
        List<ReleaseItem> newer = new ArrayList<>();
        for (Object item : loadReleases()) {
            if (((ReleaseItem) item).versionCode > level) {
                newer.add((ReleaseItem) item);
            }
        }
        return newer;
    }

    private List<ReleaseItem> read(int resource) {
        List<ReleaseItem> releases = new ArrayList<>();
        try (XmlResourceParser parser = context.getResources().getXml(resource)) {
            String version = null;
            String date = null;
            int versionCode = 0;
            ArrayList<String> changes = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "release".equals(parser.getName())) {
                    version = parser.getAttributeValue(null, "version");
                    date = parser.getAttributeValue(null, "date");
                    versionCode = Integer.parseInt(parser.getAttributeValue(null, "versioncode"));
                    changes = new ArrayList<>();
                } else if (event == XmlPullParser.START_TAG && "change".equals(parser.getName()) && changes != null) {
                    changes.add(parser.nextText());
                } else if (event == XmlPullParser.END_TAG && "release".equals(parser.getName())) {
                    releases.add(new ReleaseItem(versionCode, version, date, changes));
                    changes = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Can't read the change log", e);
        }
        return releases;
    }
}
