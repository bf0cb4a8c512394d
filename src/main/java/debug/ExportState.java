package debug;

/** The log export screen's state: whether an export runs and how the last one ended. */
public final class ExportState {
    private final boolean exporting;
    private final ExportResult result;

    /**
     * Both fields are final; a changed state needs a new instance.
     */
    public ExportState(boolean exporting, ExportResult result) {
        this.exporting = exporting;
        this.result = result;
    }

    public boolean isExporting() {
        return exporting;
    }

    public ExportResult getResult() {
        return result;
    }
}
