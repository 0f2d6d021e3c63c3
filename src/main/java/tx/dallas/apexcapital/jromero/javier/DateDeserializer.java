/*
 * Parses a JSON string into a Date for Gson by trying each pattern in order: the first success
 * wins, an empty string gives null, and no match throws.
 */
package tx.dallas.apexcapital.jromero.javier;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class DateDeserializer implements JsonDeserializer<Date> {

    private static final String TAG = DateDeserializer.class.getSimpleName();
    /**
     * The caller's array is kept uncopied, so later changes to it alter which patterns are tried.
     */
    private final String[] mDATE_FORMATS;

    public DateDeserializer(String[] dateFormats) {
        mDATE_FORMATS = dateFormats;
    }

    @Override public Date deserialize(JsonElement jsonElement, Type typeOfT,
                                      JsonDeserializationContext context) throws JsonParseException {

        for (String format : mDATE_FORMATS) {
            String dateAsStr = jsonElement.getAsString();
            // Checked inside the loop, so an empty pattern array makes even an empty string throw.
            if (TextUtils.isEmpty(dateAsStr)) return null;
            try {
                // parse may ignore trailing text, so an earlier shorter pattern can win over a
                // fuller one.
                return new SimpleDateFormat(format, Locale.US).parse(dateAsStr);
            } catch (ParseException e) {
                // not this format, try the next one
            }
        }
        throw new JsonParseException("Unparseable input date : \"" + jsonElement.getAsString()
                + "\". Only supported formats: " + Arrays.toString(mDATE_FORMATS));
    }
}
