package sg.edu.nus.wifi.Helper;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Small text helpers shared by the screens.
 */
public class Util {

    private Util() {
    }

    /**
     * Returns the text followed by a red "*", e.g. "Name" becomes "Name*" with only the asterisk
     * red. Meant for TextView.setText on the labels of required fields. A null text gives just
     * the asterisk.
     */
    public static Spanned appendStringWithRedAsterisk(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (text != null) {
            builder.append(text);
        }
        int start = builder.length();
        builder.append("*");
        builder.setSpan(new ForegroundColorSpan(Color.RED), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
