/*
 * Dispatches a one-byte mode to small operations that each take a string argument and an object
 * whose type depends on the mode. Modes 10, 11, 12 and 16 and the default prepare one SQL
 * statement on the given connection, bind the argument as parameter 1, read or run it, and close
 * the statement on both the normal and the throwing path. Modes 21 to 25 forward to Session, and
 * mode 26 runs and maps a work-info query. invoke2 handles modes 27 and 28 itself and sends every
 * other mode to invoke.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import dev.hotwire.core.turbo.session.Session;
import dev.hotwire.core.turbo.session.SessionCallback;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Library cases of SuffixTransform, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never SuffixTransform with these kinds.
 */
final class SuffixTransformLibraryCases {
    /**
     * Any mode without a case, not only one specific value, reaches the default deletion. An obj
     * of the wrong type for its mode fails with ClassCastException at the cast.
     */
    public final Object invoke(byte mode, String argument, Object obj) {
        switch (mode) {
            case 10:
                String prerequisiteId = argument;
                SqlConnection db = (SqlConnection) obj;
                // Each matching row adds its work_spec_id in the order step returns them; with no
                // match the result is an empty list, never null.
                SqlStatement preparedStatement = db.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                ArrayList result;
                try {
                    preparedStatement.bindText(1, prerequisiteId);
                    result = new ArrayList();
                    while (preparedStatement.step()) {
                        result.add(preparedStatement.getText(0));
                    }
                } finally {
                    preparedStatement.close();
                }
                return result;
            case 11:
                String prerequisiteId2 = argument;
                SqlConnection db2 = (SqlConnection) obj;
                SqlStatement preparedStatement2 = db2.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                try {
                    preparedStatement2.bindText(1, prerequisiteId2);
                    boolean temp3 = false;
                    if (preparedStatement2.step()) {
                        // COUNT(*)>0 yields 0 or 1, so a nonzero value means at least one
                        // dependency row names this prerequisite; if step returns no row the
                        // result stays false.
                        temp3 = ((int) preparedStatement2.getLong(0)) != 0;
                    }
                    return Boolean.valueOf(temp3);
                } finally {
                    preparedStatement2.close();
                }
            case 12:
                String id = argument;
                SqlConnection db3 = (SqlConnection) obj;
                // True when none of the spec's prerequisites has a workspec row with a state other
                // than 2; a spec with no dependency rows at all also yields true, since the count
                // is then 0.
                SqlStatement preparedStatement3 = db3.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                try {
                    preparedStatement3.bindText(1, id);
                    boolean temp4 = false;
                    if (preparedStatement3.step()) {
                        temp4 = ((int) preparedStatement3.getLong(0)) != 0;
                    }
                    Boolean boolValueOf = Boolean.valueOf(temp4);
                    // Closing here and again in the catch releases the statement the same way a
                    // finally would, on success and on any throw.
                    preparedStatement3.close();
                    return boolValueOf;
                } catch (Throwable th2) {
                    preparedStatement3.close();
                    throw th2;
                }
            case 16:
                SqlConnection value = (SqlConnection) obj;
                String query = argument;
                SqlStatement prepare = value.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    prepare.bindText(1, query);
                    // Null comes back both when the key has no row and when its long_value is
                    // NULL, so a caller cannot tell these apart.
                    return prepare.step() && !prepare.isNull(0) ? Long.valueOf(prepare.getLong(0)) : null;
                } finally {
                    prepare.close();
                }
            case 21:
                return Session.a(argument, (SessionCallback) obj);
            case 22:
                return Session.i(argument, (SessionCallback) obj);
            case 23:
                return Session.n(argument, (SessionCallback) obj);
            case 24:
                return Session.t(argument, (SessionCallback) obj);
            case 25:
                return Session.d(argument, (SessionCallback) obj);
            case 26:
                WorkDatabase database = (WorkDatabase) obj;
                ListMapper mapper = WorkInfoMapping.MAPPER;
                WorkSpecQueries queries = database.w();
                String id3 = argument;
                // queries.db, two true flags and a WorkInfoQuery for the id go to
                // DatabaseRunner.run; its list is then mapped by WorkInfoMapping.MAPPER and cast
                // back to List.
                Object mapped = mapper.apply((List) DatabaseRunner.run(queries.db, true, true, new WorkInfoQuery(id3, queries, (byte) 0)));
                return (List) mapped;
            default:
                SqlConnection db4 = (SqlConnection) obj;
                // step runs the delete once and its return is ignored; Unit.INSTANCE is returned
                // as the no-value result.
                SqlStatement preparedStatement4 = db4.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    preparedStatement4.bindText(1, argument);
                    preparedStatement4.step();
                } finally {
                    preparedStatement4.close();
                }
                return Unit.INSTANCE;
        }
    }

    public final Object invoke2(byte mode, String argument, Object obj) {
        switch (mode) {
            case 27:
                String value2 = (String) obj;
                String other2 = argument;
                // Blank input replaces the text only when it is at least as long; other input is appended.
                if (ComplexBinaryRefHeader.isBlank(value2)) {
                    // Example: a value for which isBlank holds, of length 3, returns that value
                    // when the argument is "ab", but leaves the argument "abcd" unchanged.
                    if (value2.length() >= other2.length()) {
                        other2 = value2;
                    }
                } else {
                    other2 = other2.concat(value2);
                }
                return other2;
            case 28:
                MatchResult match = (MatchResult) obj;
                String imageDescription3 = argument;
                return ComplexBinaryRefHeader.expand(imageDescription3, match);
            default:
                return invoke(mode, argument, obj);
        }
    }
}
