/*
 * Copies text to and from the system clipboard, choosing the clip-based API or the older text-only
 * API on each call. Each method fetches the manager from SystemServices and branches on
 * VersionCheck for HONEYCOMB. On the newer branch the same object is downcast to
 * android.content.ClipboardManager, which is a subclass of the text-only type, so one getter
 * serves both branches.
 */
package app.device;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Build;
import android.text.ClipboardManager;

import app.common.platform.os.VersionCheck;

public class ClipboardUtil {
    private ClipboardUtil(){}

    public static void setClipboardText(CharSequence text) {
        ClipboardManager clipboard = SystemServices.getClipboardManager();
        if (VersionCheck.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
            android.content.ClipboardManager clipboard2;
            clipboard2 = (android.content.ClipboardManager) clipboard;
            // The label only describes the clip. The text itself is stored as a single plain-text
            // item, which is what the two readers below look for.
            ClipData clip = ClipData.newPlainText("ClipboardManagerUtil", text);
            clipboard2.setPrimaryClip(clip);
        } else {
            clipboard.setText(text);
        }
    }

    public static boolean hasClipboardText() {
        ClipboardManager clipboard = SystemServices.getClipboardManager();
        if (VersionCheck.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
            android.content.ClipboardManager clipboard2;
            clipboard2 = (android.content.ClipboardManager) clipboard;
            ClipDescription desc = clipboard2.getPrimaryClipDescription();
            ClipData data = clipboard2.getPrimaryClip();
            // All three checks must pass. An empty clipboard gives null data, and a clip whose
            // description lists only text/html, for example, fails the MIME test and yields false.
            return data != null && desc != null && desc.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
        } else {
            return clipboard.hasText();
        }
    }

    public static CharSequence getClipboardText() {
        ClipboardManager clipboard = SystemServices.getClipboardManager();
        if (VersionCheck.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
            android.content.ClipboardManager clipboard2;
            clipboard2 = (android.content.ClipboardManager) clipboard;
            ClipDescription desc = clipboard2.getPrimaryClipDescription();
            ClipData data = clipboard2.getPrimaryClip();
            if (data != null && desc != null && desc.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                // Only the first item is read, so any extra items in a multi-item clip are
                // ignored.
                return data.getItemAt(0).getText();
            } else {
                return null;
            }
        } else {
            return clipboard.getText();
        }
    }
}
