// Stand-in for fetch2's Download (com.tonyodev.fetch2, not served): a download's record.
package com.tonyodev.fetch2;

public interface Download {
    int getId();

    int getGroup();
}
