package debug;

/** How the last log export ended: NONE (none yet or still running), SUCCESS or FAILURE. */
public enum ExportResult {
    /**
     * Also the value while an export runs; isExporting tells the two apart.
     */
    NONE,
    SUCCESS,
    FAILURE
}
