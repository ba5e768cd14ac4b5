/*
 * Converts java.util.Date values to and from JSON strings for Gson. The factory gives a new
 * adapter only for the raw Date type. Each adapter keeps an ordered list of date formats: it
 * writes with the first one, and reads by trying each in turn before falling back to a built-in
 * ISO 8601 parser. Reads and writes lock the adapter because DateFormat objects are not
 * thread-safe. Any failure in the fallback parser reaches the caller as a JsonSyntaxException that
 * wraps a ParseException.
 */
package com.google.gson.internal.bind;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import util.Iso8601Parsing;

public final class DateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override // com.google.gson.TypeAdapterFactory
        public final TypeAdapter create(Gson gson, TypeToken typeToken) {
            // Only an exact Date match is handled; for subclasses such as java.sql.Date the
            // factory returns null, so Gson goes on to ask other factories.
            if (typeToken.getRawType() == Date.class) {
                return new DateTypeAdapter();
            }
            return null;
        }
    };
    /**
     * Order matters: index 0 is the format used for writing, and reads try the entries from first
     * to last.
     */
    public final ArrayList dateFormats = new ArrayList();

    public DateTypeAdapter() {
        Locale locale = Locale.US;
        // The US medium date-time format comes first, so written text does not depend on the
        // device locale.
        this.dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale));
        // The default-locale format is added only when that locale differs from US, so the same
        // format is not tried twice.
        if (!Locale.getDefault().equals(locale)) {
            this.dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }
        // The fixed US pattern is also tried on Java 9 and later.
        if (JavaVersion.getMajorJavaVersion() >= 9) {
            this.dateFormats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", locale));
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed so the reader moves past it, and it maps to a null Date.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        synchronized (this) {
            Iterator it = this.dateFormats.iterator();
            while (it.hasNext()) {
                try {
                    // The first format that parses wins; a ParseException moves on to the next
                    // format.
                    return ((DateFormat) it.next()).parse(text);
                } catch (ParseException ignored) {
                }
            }
            // none of the formats matched, fall back to ISO 8601
            ParsePosition position = new ParsePosition(0);
            // ISO 8601 fallback, for text no format accepted. The year takes four characters from
            // position 0. A dash at 4 moves the month to 5..7, and a dash at 7 moves the day to
            // 8..10. Without the dashes the compact form is read from 4..6 and 6..8.
            try {
                int offset = position.getIndex();
                int monthStart = offset + 4;
                int year = Iso8601Parsing.parseInt(offset, monthStart, text);
                if (Iso8601Parsing.checkOffset(text, monthStart, '-')) {
                    monthStart = offset + 5;
                }
                int dayStart = monthStart + 2;
                int month = Iso8601Parsing.parseInt(monthStart, dayStart, text);
                if (Iso8601Parsing.checkOffset(text, dayStart, '-')) {
                    dayStart = monthStart + 3;
                }
                int index = dayStart + 2;
                int day = Iso8601Parsing.parseInt(dayStart, index, text);
                boolean hasTime = Iso8601Parsing.checkOffset(text, index, 'T');
                // A date alone, with no 'T' and nothing after the day, gives midnight in the
                // default time zone. Month is reduced by one because Calendar months start at
                // zero.
                if (!hasTime && text.length() <= index) {
                    Calendar calendar = new GregorianCalendar(year, month - 1, day);
                    position.setIndex(index);
                    return calendar.getTime();
                }
                int hour = 0;
                int minutes = 0;
                int seconds = 0;
                int milliseconds = 0;
                // The hour is the two digits after 'T'. The colons before the minutes and the
                // seconds are both optional.
                if (hasTime) {
                    int minutesStart = index + 3;
                    hour = Iso8601Parsing.parseInt(index + 1, minutesStart, text);
                    if (Iso8601Parsing.checkOffset(text, minutesStart, ':')) {
                        minutesStart = index + 4;
                    }
                    index = minutesStart + 2;
                    minutes = Iso8601Parsing.parseInt(minutesStart, index, text);
                    if (Iso8601Parsing.checkOffset(text, index, ':')) {
                        index++;
                    }
                    // Seconds are optional: if the next character is 'Z', '+' or '-', seconds stay
                    // 0 and the zone is read at once.
                    if (text.length() > index) {
                        char next = text.charAt(index);
                        if (next != 'Z' && next != '+' && next != '-') {
                            int secondsEnd = index + 2;
                            seconds = Iso8601Parsing.parseInt(index, secondsEnd, text);
                            // leap seconds are clamped to 59
                            if (seconds > 59 && seconds < 63) {
                                seconds = 59;
                            }
                            // fractionStart skips the two second digits and the dot. The digit
                            // scan runs to the first non-digit, but at most three digits are
                            // parsed. For example, ".5" gives 5*100 = 500 ms, and ".123456" gives
                            // 123 ms while index moves past all six digits.
                            if (Iso8601Parsing.checkOffset(text, secondsEnd, '.')) {
                                int fractionStart = index + 3;
                                int digitsEnd = text.length();
                                for (int i = index + 4; i < text.length(); i++) {
                                    char digit = text.charAt(i);
                                    if (digit < '0' || digit > '9') {
                                        digitsEnd = i;
                                        break;
                                    }
                                }
                                // only the first three fraction digits are used
                                int parseEnd = Math.min(digitsEnd, index + 6);
                                milliseconds = Iso8601Parsing.parseInt(fractionStart, parseEnd, text);
                                int digitCount = parseEnd - fractionStart;
                                if (digitCount == 1) {
                                    milliseconds *= 100;
                                } else if (digitCount == 2) {
                                    milliseconds *= 10;
                                }
                                index = digitsEnd;
                            } else {
                                index = secondsEnd;
                            }
                        }
                    }
                }
                // Date-time input must end with a zone indicator; without one it is rejected.
                if (text.length() <= index) {
                    throw new IllegalArgumentException("No time zone indicator");
                }
                char zoneIndicator = text.charAt(index);
                TimeZone timeZone = Iso8601Parsing.UTC;
                int endIndex;
                if (zoneIndicator == 'Z') {
                    endIndex = index + 1;
                } else if (zoneIndicator == '+' || zoneIndicator == '-') {
                    String zoneOffset = text.substring(index);
                    // A short offset such as "+05" becomes "+0500". The offset takes the rest of
                    // the text, so endIndex is the end of the input.
                    if (zoneOffset.length() < 5) {
                        zoneOffset = zoneOffset + "00";
                    }
                    endIndex = index + zoneOffset.length();
                    // Zero offsets keep the UTC zone and skip the lookup.
                    if (!"+0000".equals(zoneOffset) && !"+00:00".equals(zoneOffset)) {
                        String zoneId = "GMT" + zoneOffset;
                        timeZone = TimeZone.getTimeZone(zoneId);
                        String resolvedId = timeZone.getID();
                        // TimeZone.getTimeZone returns GMT for an id it cannot understand, so this
                        // check rejects such offsets. Comparing without colons accepts "GMT+0530"
                        // when it resolves to "GMT+05:30".
                        if (!resolvedId.equals(zoneId) && !resolvedId.replace(":", "").equals(zoneId)) {
                            throw new IndexOutOfBoundsException("Mismatching time zone indicator: "
                                    + zoneId + " given, resolves to " + timeZone.getID());
                        }
                    }
                } else {
                    throw new IndexOutOfBoundsException("Invalid time zone indicator '" + zoneIndicator + "'");
                }
                Calendar calendar = new GregorianCalendar(timeZone);
                // Non-lenient mode makes out-of-range fields, such as month 13 or day 32, throw
                // IllegalArgumentException from getTime, which is caught below.
                calendar.setLenient(false);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minutes);
                calendar.set(Calendar.SECOND, seconds);
                calendar.set(Calendar.MILLISECOND, milliseconds);
                position.setIndex(endIndex);
                return calendar.getTime();
            } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
                String input = text == null ? null : "\"" + text + "\"";
                String message = e.getMessage();
                // Exceptions without a message are described by their class name, so the error
                // text is never blank.
                if (message == null || message.isEmpty()) {
                    message = "(" + e.getClass().getName() + ")";
                }
                ParseException parseException = new ParseException("Failed to parse date [" + input + "]: " + message,
                        position.getIndex());
                parseException.initCause(e);
                // Wrapping in JsonSyntaxException gives callers Gson's usual error type, with the
                // ParseException as its cause.
                throw new JsonSyntaxException(text, parseException);
            }
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object value) throws IOException {
        Date date = (Date) value;
        synchronized (this) {
            if (date == null) {
                writer.nullValue();
            } else {
                // Non-null dates are written with the first format, the US medium date-time one.
                writer.value(((DateFormat) this.dateFormats.get(0)).format(date));
            }
        }
    }
}
