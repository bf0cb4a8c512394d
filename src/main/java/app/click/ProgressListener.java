/*
 * Receives counts from the progress tracker and sets them on the owning dialog, divided by the
 * byte count of the unit chosen there, so they match the dialog's maximum.
 */
package app.click;

import progress.ProgressCallback;

import units.SizeUnits;

public final class ProgressListener extends ProgressCallback {

    public final DownloadProgressDialog owner;

    public final int unitIndex;

    public ProgressListener(DownloadProgressDialog owner, int unitIndex) {
        this.owner = owner;
        this.unitIndex = unitIndex;
    }

    @Override
    public final void onProgress(int count) {
        owner.progressDialog.setProgress((int) (count / SizeUnits.bytesPerUnit(unitIndex)));
    }
}
