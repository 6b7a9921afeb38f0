/*
 * Holds the package-qualified name of the C2D_MESSAGE permission as a constant.
 */
package torroto.app.internetgratis4g;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "torroto.app.internetgratis4g.permission.C2D_MESSAGE";
    }
}
