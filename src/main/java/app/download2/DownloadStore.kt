package app.download2

import android.content.Context
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.database.FetchDatabaseManagerWrapper
import app.channel.k3_2
import la.z_2
import app.download2.a_2

class DownloadStore : z_2 {
    val source: Any

    constructor(source: FetchDatabaseManagerWrapper) {
        this.source = source
    }

    constructor(source: k3_2) {
        this.source = source
    }

    /**
     * Casts source to FetchDatabaseManagerWrapper, so this only works on an instance built with
     * that constructor; otherwise it throws ClassCastException.
     */
    fun replaceDownload(id: Int, download: Download): ArrayList<Download> {
        val updatedDownloads = (source as FetchDatabaseManagerWrapper).getByGroup(id) as ArrayList<Download>
        // If no entry has the same id, the list from getByGroup is returned as it is.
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
