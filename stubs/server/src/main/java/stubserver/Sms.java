// Backend stand-in for the app (the real backend cannot be had): SMS verification codes. The SMS
// gateway is not rebuilt: a code is logged instead of sent, and tests read it with lastSmsCode.
package stubserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class Sms {

    static final long VALID_MILLIS = 5 * 60 * 1000L;

    private static final class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> last = new HashMap<>();

    /** Makes a new 6-digit code for the phone, valid 5 minutes, replacing any earlier one. */
    synchronized String send(String phone) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, new Code(code, System.currentTimeMillis() + VALID_MILLIS));
        last.put(phone, code);
        System.out.println("[stub-sms] 【法掌柜】您的验证码是" + code + "，5分钟内有效。 -> " + phone);
        return code;
    }

    /** The last code made for the phone (used or not), null if none. */
    synchronized String last(String phone) {
        return last.get(phone);
    }

    /** Checks and uses up the code; refuses a missing, wrong or expired one. */
    synchronized void check(String phone, String code) {
        if (code == null || code.isEmpty()) throw new Fail("请输入验证码");
        Code sent = phone == null ? null : codes.get(phone);
        if (sent == null) throw new Fail("请先获取验证码");
        if (System.currentTimeMillis() > sent.expires) {
            codes.remove(phone);
            throw new Fail("验证码已过期，请重新获取");
        }
        if (!sent.code.equals(code.trim())) throw new Fail("验证码错误");
        codes.remove(phone);
    }
}
