package app.download2

import android.content.Context
import ce.j_2
import com.tonyodev.fetch2.Download
import app.channel.k3_2
import la.z_2
import app.download2.a_2

class DownloadStore : z_2 {
    val source: Any

    constructor(source: j_2) {
        this.source = source
    }

    constructor(source: k3_2) {
        this.source = source
    }

    /**
     * Casts source to j_2, so this only works on an instance built with the j_2 constructor;
     * otherwise it throws ClassCastException.
     */
    fun replaceDownload(id: Int, download: Download): ArrayList<Download> {
        val updatedDownloads = (source as j_2).P0(id) as ArrayList<Download>
        // If no entry has the same id, the list from P0 is returned as it is.
        val index = updatedDownloads.indexOfFirst { it.id == download.id }
        if (index != -1) {
            updatedDownloads[index] = download
        }
        return updatedDownloads
    }

    override fun zza(): Any {
        // Throws ClassCastException unless source is a z_2 whose zza returns a Context.
        val context = (source as z_2).zza() as Context
        return a_2(context)
    }
}
