/*
 * Builds a Gson whose Date adapter tries the command-line arguments as formats, reads a JSON array
 * of dates from standard input, and prints the result with Arrays.toString.
 */
package tx.dallas.apexcapital.jromero.javier;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Date;

/**
 * Parses a JSON array of dates from stdin with the formats given as arguments.
 */
public class Example {

    public static void main(String[] args) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateDeserializer(args)).create();
        Date[] dates = gson.fromJson(new InputStreamReader(System.in), Date[].class);
        System.out.println(Arrays.toString(dates));
    }
}
