/*
 * Keeps nothing from the context it is given, so building one does no work and holds no state.
 */
package torroto.app.internetgratis4g.imageloader;

import android.content.Context;

/**
 * Built by the adapters and the details screen; the images themselves are loaded by Picasso.
 */
public class ImageLoader {

	public ImageLoader(Context context) {
	}
}
