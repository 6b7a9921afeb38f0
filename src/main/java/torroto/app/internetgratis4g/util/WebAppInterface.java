/*
 * Keeps the context passed in and uses it to show any text the page's script sends as a short
 * toast; showToast is the only method offered to the script.
 */
package torroto.app.internetgratis4g.util;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

/**
 * Added to the directions WebView as "Android", so the page's script can call the app.
 */
public class WebAppInterface {
	private Context context;

	public WebAppInterface(Context context) {
		this.context = context;
	}

	/** Shows the page's text as a toast. */
	@JavascriptInterface
	public void showToast(String toast) {
		Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
	}
}
