// Backend stand-in for the app (the real backend cannot be had): a refused call, answered as
// {"ret":false,"code":code,"msg":message}.
package stubserver;

final class Fail extends RuntimeException {

    /** The envelope code of the "logged in elsewhere" answer. Used for nothing else. */
    private static final long serialVersionUID = 1L;

    static final int OTHER_LOGIN = 2;

    final int code;

    Fail(String message) {
        this(message, 0);
    }

    Fail(String message, int code) {
        super(message);
        this.code = code;
    }
}
