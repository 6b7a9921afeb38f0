/*
 * Checks whether the device has a connected active network, and warns the user with a toast when
 * it does not.
 */
package torroto.app.internetgratis4g.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class Internet {
    private Context context;

    public Internet(Context context) {
        this.context = context;
    }

    public Boolean Check(){

        ConnectivityManager cn = (ConnectivityManager)context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo nf = cn.getActiveNetworkInfo();

        // A null NetworkInfo means there is no active network. Both that case and a network that
        // is not connected show the warning and return false.
        if(nf != null && nf.isConnected()==true ) {
            return true;
        } else {

            Toast.makeText(context, "No hay conexion a internet, verifique su acceso a datos!", Toast.LENGTH_LONG).show();
            return false;

        }

    }
}
