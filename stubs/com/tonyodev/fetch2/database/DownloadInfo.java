// Stand-in for fetch2's DownloadInfo (com.tonyodev.fetch2, not served): the stored download record.
package com.tonyodev.fetch2.database;

import com.tonyodev.fetch2.Download;

public class DownloadInfo implements Download {
    private int id;
    private int group;

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }
}
