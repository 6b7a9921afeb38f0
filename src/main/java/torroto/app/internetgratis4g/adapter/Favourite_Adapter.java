/*
 * Binds each favourite Pojo from the list given at construction to a row view. A recycled view is
 * reused with the ViewHolder stored in its tag; otherwise the row layout is inflated and tagged.
 * On each bind, the item's image name is appended to a fixed image-server base URL and loaded by
 * Picasso, with the launcher icon as placeholder, and the display name becomes the title. The same
 * list is handed to the ArrayAdapter superclass.
 */
package torroto.app.internetgratis4g.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import torroto.app.internetgratis4g.R;
import torroto.app.internetgratis4g.favorite.Pojo;
import torroto.app.internetgratis4g.imageloader.ImageLoader;

/**
 * The Class FavouriteAdapter is the adapter class of the favourites list.
 */
public class Favourite_Adapter extends ArrayAdapter<Pojo> {

	/** The row. */
	private int row;
	/** The Activity Context. */
	private Activity activity;
	/** The favourite items. */
	private List<Pojo> pojoitem;
	/**
	 * Overwritten on every getView call, so it only holds the item bound most recently.
	 */
	private Pojo objPojoBean;
	public ImageLoader imageLoader;

	public class ViewHolder {

		public ImageView imgv_favo;

		public TextView txt_imgtitlr_favo;

	}

	/**
	 * Instantiates a new favourite adapter.
	 * 
	 * @param act
	 * @param layoutResourceId
	 * @param arrayList
	 */
	public Favourite_Adapter(Activity act, int layoutResourceId,
							 List<Pojo> arrayList) {
		super(act, layoutResourceId, arrayList);
		this.activity = act;
		this.row = layoutResourceId;
		pojoitem = arrayList;
		imageLoader = new ImageLoader(activity);
	}

	/* (non-Javadoc)
         * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
         */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder = null;

		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(this.row, null);

			holder = new ViewHolder();

			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}

		if (pojoitem != null) {

			// Equivalent to position < size: for size 3, position 2 is bound and position 3
			// returns the row unbound.
			if ((position + 1) <= pojoitem.size()) {

				objPojoBean = pojoitem.get(position);

				holder.imgv_favo = (ImageView) row
						.findViewById(R.id.picture_fav);

				holder.txt_imgtitlr_favo = (TextView) row
						.findViewById(R.id.text_sub_imgtitle_fav);

				// A null image name makes toString() throw NullPointerException.
				Picasso.with(activity)
						.load("http://www.images-server.example/web_4ginternet/images/" + objPojoBean.getRecipeImage().toString())
						.placeholder(row.getResources().getDrawable(
								R.mipmap.ic_launcher)).into(holder.imgv_favo);

				holder.txt_imgtitlr_favo.setText(objPojoBean
						.getRecipeDisName().toString());

			}
		}
		return row;

	}
}
