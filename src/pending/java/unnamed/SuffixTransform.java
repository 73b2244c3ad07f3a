package unnamed;

import androidx.work.impl.WorkDatabase;

import dev.hotwire.core.turbo.session.Session;
import dev.hotwire.core.turbo.session.SessionCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * mode selects one of many operations on argument. obj must be of the type that mode expects,
 * otherwise the cast throws ClassCastException.
 */
public final class SuffixTransform implements Mapper {
    public final byte mode;
    public final String argument;

    public SuffixTransform(String str, byte b) {
        this.mode = b;
        this.argument = str;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String rawText = this.argument;
                SqlTarget script = (SqlTarget) obj;
                // A null argument leaves the description unset, but the role is set either way.
                if (rawText != null) {
                    SemanticsSetters.setDescription(script, rawText);
                }
                SemanticsSetters.setRole(script, 5);
                return Unit.INSTANCE;
            case 1:
                SqlTarget complete = (SqlTarget) obj;
                SemanticsSetters.setLiveRegion(complete, 1);
                SemanticsSetters.setStateText(complete, this.argument);
                return Unit.INSTANCE;
            case 2:
                SqlTarget $this$applyAccessibilityProgressBarSemantics = (SqlTarget) obj;
                SemanticsSetters.setStateText($this$applyAccessibilityProgressBarSemantics, this.argument);
                SemanticsKey progressKey = AccessibilityKeys.progressValue;
                PropertyRef progressProperty = SemanticsSetters.properties[11];
                // The progress value is always 0 here; only the state text comes from argument.
                $this$applyAccessibilityProgressBarSemantics.set(progressKey, Float.valueOf(0.0f));
                return Unit.INSTANCE;
            case 3:
                String processedResource = this.argument;
                SqlTarget defaultIfBlank = (SqlTarget) obj;
                SemanticsSetters.setDescription(defaultIfBlank, processedResource);
                return Unit.INSTANCE;
            case 4:
                String imageDescription = this.argument;
                SqlTarget applyAccessibilityImageSemantics = (SqlTarget) obj;
                // Blank descriptions are not set at all.
                if (!ComplexBinaryRefHeader.isBlank(imageDescription)) {
                    PropertyRef[] properties = SemanticsSetters.properties;
                    applyAccessibilityImageSemantics.set(AccessibilityKeys.imageDescription, imageDescription);
                }
                return Unit.INSTANCE;
            case 5:
                String rawText2 = this.argument;
                SqlTarget decryptJwt = (SqlTarget) obj;
                SemanticsSetters.setLiveRegion(decryptJwt, 0);
                SemanticsSetters.setDescription(decryptJwt, rawText2);
                return Unit.INSTANCE;
            case 6:
                String rawText3 = this.argument;
                SqlTarget convertResourceIfNonNull = (SqlTarget) obj;
                SemanticsSetters.setStateText(convertResourceIfNonNull, rawText3);
                return Unit.INSTANCE;
            case 7:
                String processedResource2 = this.argument;
                SqlTarget convertResourceIfNonNull2 = (SqlTarget) obj;
                SemanticsSetters.setLiveRegion(convertResourceIfNonNull2, 0);
                SemanticsSetters.setDescription(convertResourceIfNonNull2, processedResource2);
                return Unit.INSTANCE;
            case 8:
                String template = this.argument;
                SqlTarget applyLocalizedAccessibilityLabel = (SqlTarget) obj;
                SemanticsSetters.setText(applyLocalizedAccessibilityLabel, new StyledText(template));
                SemanticsSetters.setRole(applyLocalizedAccessibilityLabel, 0);
                return Unit.INSTANCE;
            case 9:
                String template2 = this.argument;
                SqlTarget localizedTextSemanticwithIcons = (SqlTarget) obj;
                SemanticsSetters.setText(localizedTextSemanticwithIcons, new StyledText(template2));
                SemanticsSetters.setRole(localizedTextSemanticwithIcons, 0);
                return Unit.INSTANCE;
            case 10:
                String prerequisiteId = this.argument;
                SqlConnection db = (SqlConnection) obj;
                // Collects every work_spec_id that depends on argument; returns an empty list when
                // none match.
                SqlStatement preparedStatement = db.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                ArrayList result;
                try {
                    preparedStatement.bindText(1, prerequisiteId);
                    result = new ArrayList();
                    while (preparedStatement.step()) {
                        result.add(preparedStatement.getText(0));
                    }
                } finally {
                    // The statement is closed even when binding or stepping throws.
                    preparedStatement.close();
                }
                return result;
            case 11:
                String prerequisiteId2 = this.argument;
                SqlConnection db2 = (SqlConnection) obj;
                SqlStatement preparedStatement2 = db2.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                try {
                    preparedStatement2.bindText(1, prerequisiteId2);
                    boolean temp3 = false;
                    // The query yields one row holding 1 or 0; with no row the result defaults to
                    // false.
                    if (preparedStatement2.step()) {
                        temp3 = ((int) preparedStatement2.getLong(0)) != 0;
                    }
                    return Boolean.valueOf(temp3);
                } finally {
                    preparedStatement2.close();
                }
            case 12:
                String id = this.argument;
                SqlConnection db3 = (SqlConnection) obj;
                // True when no prerequisite of this work spec has a workspec row whose state
                // differs from 2, including when it has no prerequisites at all.
                SqlStatement preparedStatement3 = db3.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                try {
                    preparedStatement3.bindText(1, id);
                    boolean temp4 = false;
                    if (preparedStatement3.step()) {
                        temp4 = ((int) preparedStatement3.getLong(0)) != 0;
                    }
                    Boolean boolValueOf = Boolean.valueOf(temp4);
                    // Closed on both the return path and the throw path.
                    preparedStatement3.close();
                    return boolValueOf;
                } catch (Throwable th2) {
                    preparedStatement3.close();
                    throw th2;
                }
            case 13:
                String imageDescription2 = this.argument;
                SqlTarget applyCharacterCountAccessibilityContentDescription = (SqlTarget) obj;
                SemanticsSetters.setDescription(applyCharacterCountAccessibilityContentDescription, imageDescription2);
                return Unit.INSTANCE;
            case 14:
                ParentEntity update = (ParentEntity) obj;
                String id2 = this.argument;
                IdCollections.apply(update.ids, id2);
                return Unit.INSTANCE;
            case 15:
                String rawText4 = this.argument;
                SqlTarget applyAccessibilityHeading = (SqlTarget) obj;
                SemanticsSetters.setDescription(applyAccessibilityHeading, rawText4);
                SemanticsSetters.setRole(applyAccessibilityHeading, 5);
                return Unit.INSTANCE;
            case 16:
                SqlConnection value = (SqlConnection) obj;
                String query = this.argument;
                SqlStatement prepare = value.prepare("SELECT long_value FROM Preference where `key`=?");
                try {
                    prepare.bindText(1, query);
                    // Returns null when the key has no row or its long_value is NULL.
                    return prepare.step() && !prepare.isNull(0) ? Long.valueOf(prepare.getLong(0)) : null;
                } finally {
                    prepare.close();
                }
            case 17:
                String url = (String) obj;
                return StringOps.combine(Integer.MAX_VALUE, url, this.argument);
            case 18:
                String isTemporary = (String) obj;
                return StringOps.combine(Integer.MAX_VALUE, isTemporary, this.argument);
            case 19:
                String other = (String) obj;
                return StringOps.combine(Integer.MAX_VALUE, other, this.argument);
            case 20:
                String rawText5 = this.argument;
                SqlTarget convertResourceIfNonNull3 = (SqlTarget) obj;
                SemanticsSetters.setDescription(convertResourceIfNonNull3, rawText5);
                return Unit.INSTANCE;
            case 21:
                return Session.a(this.argument, (SessionCallback) obj);
            case 22:
                return Session.i(this.argument, (SessionCallback) obj);
            case 23:
                return Session.n(this.argument, (SessionCallback) obj);
            case 24:
                return Session.t(this.argument, (SessionCallback) obj);
            case 25:
                return Session.d(this.argument, (SessionCallback) obj);
            case 26:
                WorkDatabase database = (WorkDatabase) obj;
                ListMapper mapper = WorkInfoMapping.MAPPER;
                WorkSpecQueries queries = database.w();
                String id3 = this.argument;
                Object mapped = mapper.apply((List) DatabaseRunner.run(queries.db, true, true, new WorkInfoQuery(id3, queries, (byte) 0)));
                return (List) mapped;
            case 27:
                String value2 = (String) obj;
                String other2 = this.argument;
                // Blank input replaces the text only when it is at least as long; other input is appended.
                if (ComplexBinaryRefHeader.isBlank(value2)) {
                    // With argument "ab": a blank value of three spaces replaces it, a single
                    // space leaves "ab", and "x" gives "abx".
                    if (value2.length() >= other2.length()) {
                        other2 = value2;
                    }
                } else {
                    other2 = other2.concat(value2);
                }
                return other2;
            case 28:
                MatchResult match = (MatchResult) obj;
                String imageDescription3 = this.argument;
                return ComplexBinaryRefHeader.expand(imageDescription3, match);
            // Every mode above 28 deletes the SystemIdInfo row for argument.
            default:
                SqlConnection db4 = (SqlConnection) obj;
                SqlStatement preparedStatement4 = db4.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    preparedStatement4.bindText(1, this.argument);
                    preparedStatement4.step();
                } finally {
                    preparedStatement4.close();
                }
                return Unit.INSTANCE;
        }
    }
}
