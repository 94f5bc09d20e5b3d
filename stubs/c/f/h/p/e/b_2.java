package c.f.h.p.e;

/**
 * Stand-in for the ad SDK's ad error.
 */
public class b_2 {

    public final int code;

    public final String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "code=" + code + ", message=" + message;
    }
}
