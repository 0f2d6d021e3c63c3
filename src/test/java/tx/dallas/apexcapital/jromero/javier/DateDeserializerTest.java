/*
 * Tests that DateDeserializer, once registered for Date with Gson, parses each string in a JSON
 * array by trying the given formats, turns an empty string into null, and throws
 * JsonParseException when no format matches or no formats are given. Each test builds a new Gson
 * through parse, so no adapter state is shared between tests.
 */
package tx.dallas.apexcapital.jromero.javier;

import static org.junit.Assert.*;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateDeserializerTest {

    private static Date[] parse(String json, String... formats) {
        return new GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer(formats))
                .create().fromJson(json, Date[].class);
    }

    private static Date date(int year, int month, int day) {
        // GregorianCalendar months are zero-based, so month 3 becomes 2, which is March.
        return new GregorianCalendar(year, month - 1, day).getTime();
    }

    @Test public void parsesEachFormatAndEmptyAsNull() {
        assertArrayEquals(new Date[] {date(2024, 3, 5), date(2024, 4, 6), null},
                parse("[\"2024-03-05\", \"06/04/2024\", \"\"]", "yyyy-MM-dd", "dd/MM/yyyy"));
    }

    @Test public void firstFormatInArrayOrderWins() {
        // "05/03/2024" fits both formats, and the expected March 5 shows that the day-first
        // format, listed first, is the one applied.
        assertArrayEquals(new Date[] {date(2024, 3, 5)},
                parse("[\"05/03/2024\"]", "dd/MM/yyyy", "MM/dd/yyyy"));
    }

    @Test public void unparseableInputNamesTheFormats() {
        try {
            parse("[\"soon\"]", "yyyy-MM-dd", "dd/MM/yyyy");
            fail();
        } catch (JsonParseException e) {
            assertTrue(e.getMessage().contains("[yyyy-MM-dd, dd/MM/yyyy]"));
        }
    }

    @Test(expected = JsonParseException.class) public void noFormatsThrowsEvenForEmpty() {
        parse("[\"\"]");
    }
}
