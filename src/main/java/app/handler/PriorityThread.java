/*
 * Thread whose run() takes its behaviour from mode: 0 logs and swallows any Throwable from the
 * runnable, 2 sets priority 9 before running it, 3 sets priority 19 and waits until interrupted
 * without running any runnable, and any other value just runs it. The runnable-only constructor
 * gives mode 2, the name-and-group constructor gives mode 3, and the third constructor takes the
 * mode directly.
 */
package app.handler;

import android.os.Process;
import android.util.Log;

public final class PriorityThread extends Thread {
    public final int mode;

    public PriorityThread(Runnable runnable) {
        super(runnable);
        this.mode = 2;
    }

    public PriorityThread(String str, ThreadGroup threadGroup) {
        super(threadGroup, str);
        this.mode = 3;
    }

    public PriorityThread(Runnable runnable, String str, int i) {
        super(runnable, str);
        this.mode = i;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        switch (this.mode) {
            case 0:
                try {
                    super.run();
                } catch (Throwable th) {
                    Log.e("ThreadUtils", "Request threw uncaught throwable", th);
                }
                return;
            case 2:
                // Android thread priorities are nice values, so 9 is lower than the default of 0.
                Process.setThreadPriority(9);
                super.run();
                return;
            case 3:
                // Parks the thread at lowest priority until it is interrupted.
                Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            default:
                super.run();
                return;
        }
    }
}
