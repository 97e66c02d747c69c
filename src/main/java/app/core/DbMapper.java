/*
 * Converts between local SQLite rows, JSON values and domain objects for the synced clients, loans
 * and payments tables. The static map pairs each table name with its column list, and a caller can
 * pass such a list to readRow to copy a cursor row into an insertion-ordered map. putValue goes
 * the other way and narrows loose JSON values into ContentValues types. loanValues and
 * paymentValues build column values straight from Loan and Payment objects. Apart from the fixed
 * column map, nothing here holds state.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Pair;

public abstract class DbMapper {

    /** Column names of each synced table, keyed by table name. */
    public static final Object tableColumns;

    static {
        // Every list ends with updated_at and deleted. The loan and payment lists also record the
        // creator's id and name.
        List<String> columns = tb.k_2.X(new String[]{"id", "name", "phone", "address", "notes", "updated_at", "deleted"});
        List<String> columns2 = tb.k_2.X(new String[]{"id", "client_id", "amount", "rate", "frequency", "installments", "start_date", "skip_sundays", "notes", "created_by", "created_by_name", "interest_type", "surcharge", "updated_at", "deleted"});
        List<String> columns3 = tb.k_2.X(new String[]{"id", "loan_id", "amount", "date", "created_at", "note", "created_by", "created_by_name", "updated_at", "deleted"});
        tableColumns = tb.x_2.S(new Pair[]{new Pair("clients", columns), new Pair("loans", columns2), new Pair("payments", columns3)});
    }

    /** tableColumns under the name and type its callers use. */
    @SuppressWarnings("unchecked")
    public static final Map<String, List<String>> TABLES = (Map<String, List<String>>) tableColumns;

    /**
     * Storage type of each numeric column of the synced tables, as LoanDatabaseHelper declares
     * them: "INT" for INTEGER, "REAL" for REAL. Columns not listed are TEXT.
     */
    public static final Map<String, String> COLUMN_TYPES = Map.of(
            "amount", "INT", "installments", "INT", "start_date", "INT", "skip_sundays", "INT", "surcharge", "INT",
            "date", "INT", "created_at", "INT", "updated_at", "INT", "deleted", "INT", "rate", "REAL");

    /**
     * Writes obj under column str. Null and JSONObject.NULL become SQL NULL, Integer widens to
     * Long, Float widens to Double, and Boolean becomes 1 or 0. Anything else, such as a String or
     * a nested JSON object, is stored as its string form.
     */
    public static final void putValue(ContentValues contentValues, String str, Object obj) {
        // JSONObject.NULL is not a Java null, so it needs this explicit check. Without it, the
        // value would reach the last branch and be stored as text.
        if (obj == null || obj.equals(JSONObject.NULL)) {
            contentValues.putNull(str);
            return;
        }
        if (obj instanceof Integer) {
            contentValues.put(str, Long.valueOf(((Number) obj).longValue()));
            return;
        }
        if (obj instanceof Long) {
            contentValues.put(str, (Long) obj);
            return;
        }
        if (obj instanceof Double) {
            contentValues.put(str, (Double) obj);
            return;
        }
        if (obj instanceof Float) {
            // For example, a Float 2.5f is stored as Double 2.5, so every real number ends up as a
            // double.
            contentValues.put(str, Double.valueOf(((Number) obj).doubleValue()));
        } else if (obj instanceof Boolean) {
            // true is stored as 1 and false as 0, the same encoding loanValues uses for
            // skip_sundays.
            contentValues.put(str, Integer.valueOf(((Boolean) obj).booleanValue() ? 1 : 0));
        } else {
            contentValues.put(str, String.valueOf(obj));
        }
    }

    /**
     * Copies each column named in list from the cursor's current row into a LinkedHashMap, keeping
     * list order. getColumnIndexOrThrow throws if a name is missing from the result set, so list
     * may only name queried columns.
     */
    public static final LinkedHashMap readRow(Cursor cursor, List list) {
        int capacity = tb.x_2.Q(tb.m_2.S(list, 10));
        // The map's starting capacity is never below 16.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow((String) next);
            // Integer columns come back as Long whatever their width, so a stored 1 reads as Long
            // 1 and never as Integer.
            int type = cursor.getType(columnIndexOrThrow);
            // Cursor types: 0 null, 1 integer, 2 float, otherwise read as text.
            linkedHashMap.put(next, type != 0 ? type != 1 ? type != 2 ? cursor.getString(columnIndexOrThrow) : Double.valueOf(cursor.getDouble(columnIndexOrThrow)) : Long.valueOf(cursor.getLong(columnIndexOrThrow)) : null);
        }
        return linkedHashMap;
    }

    /**
     * Returns the column's text, or an empty string when the stored value is NULL. The column must
     * exist, or getColumnIndexOrThrow throws.
     */
    public static final String getStringOrEmpty(Cursor cursor, String str) {
        String string = cursor.getString(cursor.getColumnIndexOrThrow(str));
        return string == null ? "" : string;
    }

    /**
     * Builds column values for a loan row but never sets id, updated_at or deleted, so the caller
     * must add them. Enums are stored by name, the start date as its day count from the epoch, and
     * skipSundays as 1 or 0.
     */
    public static final ContentValues loanValues(Loan loan) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("client_id", loan.getClientId());
        contentValues.put("amount", Long.valueOf(loan.getAmount()));
        contentValues.put("rate", Double.valueOf(loan.getRatePercent()));
        contentValues.put("frequency", loan.getFrequency().name());
        contentValues.put("installments", Integer.valueOf(loan.getInstallments()));
        contentValues.put("start_date", Long.valueOf(loan.getStartDate().toEpochDay()));
        contentValues.put("skip_sundays", Integer.valueOf(loan.getSkipSundays() ? 1 : 0));
        contentValues.put("notes", loan.getNotes());
        contentValues.put("created_by", loan.getCreatedBy());
        contentValues.put("created_by_name", loan.getCreatedByName());
        contentValues.put("interest_type", loan.getInterestType().name());
        contentValues.put("surcharge", Long.valueOf(loan.getSurcharge()));
        return contentValues;
    }

    /**
     * Builds column values for a payment: loan id, amount, date as an epoch day count, createdAt
     * as a long, note and creator. id, updated_at and deleted are not set here.
     */
    public static final ContentValues paymentValues(Payment payment) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("loan_id", payment.getLoanId());
        contentValues.put("amount", Long.valueOf(payment.getAmount()));
        contentValues.put("date", Long.valueOf(payment.getDate().toEpochDay()));
        contentValues.put("created_at", Long.valueOf(payment.getCreatedAt()));
        contentValues.put("note", payment.getNote());
        contentValues.put("created_by", payment.getCreatedBy());
        contentValues.put("created_by_name", payment.getCreatedByName());
        return contentValues;
    }
}
