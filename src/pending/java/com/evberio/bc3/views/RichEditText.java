/*
 * Adds bold and italic StyleSpans, bullet lists and keyboard image upload to an EditText built on
 * MentionEditText. The toolbar calls setBoldActive, setItalicActive and setBlockActive. These
 * style the selection directly, or record a pending on or off position when the caret is
 * collapsed. The view is its own TextWatcher while attached to a window. onTextChanged records the
 * caret and the length change, and afterTextChanged uses them to style newly typed text, drop
 * empty spans and continue or end bullet lists. Lines come from splitting the whole text on
 * newlines, and a bullet is a BulletLineSpan on a leading space of its line. onSelectionChanged
 * reports the bold, italic and list state to the ToolbarAdapter and clears pending toggles.
 */
package com.evberio.bc3.views;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.BulletSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.core.view.inputmethod.EditorInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.evberio.bc3.R;
import com.evberio.bc3.extensions.UriInfo;
import com.evberio.bc3.helpers.DeviceHelper;
import com.evberio.bc3.helpers.FileExtensions;
import com.evberio.bc3.helpers.FileUploader;
import com.evberio.bc3.logging.AppLogger;
import com.evberio.bc3.models.Url;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class RichEditText
extends MentionEditText implements TextWatcher {
   /**
    * Set to 3 and never given to a span; it only selects the bullet-list branch of isStyleActive.
    */
   private final int BULLET_LIST;
   /**
    * Set to 1 and 2 in the constructor and passed straight into StyleSpan, where they match
    * Typeface.BOLD and Typeface.ITALIC; isStyleApplied compares StyleSpan.getStyle() against them.
    */
   private final int STYLE_BOLD;
   private final int STYLE_ITALIC;
   /**
    * A single space at the start of a line is the anchor that a bullet span covers;
    * insertBlockSpan adds it and removeBlockSpan deletes it.
    */
   private final String SPACE;
   /**
    * These four hold caret positions where a toggle happened with no selection, and -1 means none
    * is pending. afterTextChanged styles or unstyles text whose insertion began exactly there, and
    * resetPendingStyles clears all four.
    */
   private int boldOffPosition;
   private int boldOnPosition;
   private int italicOffPosition;
   private int italicOnPosition;
   /**
    * Both are written in onTextChanged and read afterwards: the selection end at that moment, and
    * characters added minus characters removed by the last edit.
    */
   private int lastSelectionEnd;
   private int lastTextDelta;
   /**
    * With no bucket name set, image commits from the keyboard are rejected in onCommitContent.
    */
   private String uploadBucketName;
   private Url uploadUrl;
   private ToolbarAdapter toolbarAdapter;

   public RichEditText(Context ctx, AttributeSet attrs) {
      super(ctx, attrs);
      int i = 1;
      this.STYLE_BOLD = i;
      this.STYLE_ITALIC = (i + i);
      this.BULLET_LIST = (i + 1 + 1);
      this.SPACE = " ";
      this.boldOnPosition = -1;
      this.boldOffPosition = -1;
      this.italicOnPosition = -1;
      this.italicOffPosition = -1;
   }

   /**
    * Walks each line from the selection's start line to its end line inclusive. Both bounds are
    * read once, because each insertBlockSpan call may move the caret and insert a space.
    */
   private final void addBlockSpansInSelection() {
      int i = this.getSelectionStartLine();
      int endLine = this.getSelectionEndLine();
      if(i <= endLine) {
         while(true) {
            this.insertBlockSpan(i, true);
            if(i == endLine) {
               break;
            }

            i += 1;
         }
      }

   }

   /**
    * Called after each edit with the inserted range. If bold was switched on at a collapsed caret
    * and typing began there, the new text gets a bold span; if it was switched off there, bold is
    * split off the new text. Example: bold on at 5, type one letter, so start 5, end 6, no bold
    * yet, and span 5..6 is added.
    */
   private final void applyBoldChange(int start, int end) {
      boolean isBold = this.isStyleActive(this.STYLE_BOLD);
      if(!isBold && start == this.boldOnPosition) {
         this.applyStyleSpan(this.STYLE_BOLD, start, end);
      }

      if(isBold && start == this.boldOffPosition) {
         this.splitStyleSpans(this.STYLE_BOLD, start, end);
      }

   }

   /**
    * Same logic as applyBoldChange, driven by the italic pending positions.
    */
   private final void applyItalicChange(int start, int end) {
      boolean isItalic = this.isStyleActive(this.STYLE_ITALIC);
      if(!isItalic && start == this.italicOnPosition) {
         this.applyStyleSpan(this.STYLE_ITALIC, start, end);
      }

      if(isItalic && start == this.italicOffPosition) {
         this.splitStyleSpans(this.STYLE_ITALIC, start, end);
      }

   }

   /**
    * Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, so text typed at the span's end joins it but
    * text typed at its start does not; empty or reversed ranges, such as those from deletions, are
    * skipped.
    */
   private final void applyStyleSpan(int style, int start, int end) {
      if(this.isValidStyle(style) && start < end) {
         this.getEditableText().setSpan(new StyleSpan(style), start, end, 34);
      }

   }

   /**
    * Returns false only when a requested read permission could not be taken. When DeviceHelper
    * reports no support or flag 1 is absent, nothing is requested and true is returned.
    */
   private final boolean grantInputPermission(InputContentInfoCompat inputContentInfo, int flags) {
      boolean granted = true;
      // Flag 1 asks for a read permission on the content URI.
      if(DeviceHelper.supportsContentUriPermissions() && (flags & 1) != 0) {
         try {
            inputContentInfo.requestPermission();
         } catch (Exception e) {
            AppLogger.Companion.logException(AppLogger.INSTANCE, e, "Failed to get keyboard file permissions for text input", false, 4, null);
            granted = false;
         }
      }

      return granted;
   }

   /**
    * True as soon as any line from the selection's start line to its end line carries a bullet
    * span; false when none does.
    */
   private final boolean hasBlockInSelection() {
      int i = this.getSelectionStartLine();
      int endLine = this.getSelectionEndLine();
      if(i <= endLine) {
         while(!this.hasBlockSpan(i)) {
            if(i == endLine) {
               return false;
            }

            ++i;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Searches the line's character range for a BulletLineSpan; a line index outside the text or a
    * zero-length line never counts as a list line.
    */
   private final boolean hasBlockSpan(int line) {
      IntRange range = this.getLineRange(line);
      if(range != null) {
         int start = range.getFirst();
         int end = range.getLast();
         if(start >= end) {
            return false;
         }

         BulletLineSpan[] bulletSpans = this.getEditableText().getSpans(start, end, BulletLineSpan.class);
         return bulletSpans.length != 0;
      } else {
         return false;
      }
   }

   // Ends the list when a new line follows an empty bullet line, otherwise continues it.
   private final void handleBlockNewline() {
      // Only net insertions matter; deletions and same-length replacements leave lists unchanged.
      if(this.lastTextDelta <= 0) {
         return;
      }

      int listLine = this.getSelectionStartLine();
      int prevLine = listLine - 1;
      // The first line has no previous line to continue a list from.
      if(prevLine < 0) {
         return;
      }

      String currentText = this.getLineText(listLine);
      boolean emptyCurrent = currentText == null || currentText.length() == 0;
      String prevText = this.getLineText(prevLine);
      String trimmedPrev;
      if(prevText != null) {
         // The leading space is the bullet anchor, so a bullet line holding only that space counts
         // as empty.
         trimmedPrev = StringsKt.removePrefix(prevText, this.SPACE);
      } else {
         trimmedPrev = null;
      }

      boolean emptyPrev = trimmedPrev == null || StringsKt.isBlank(trimmedPrev);
      boolean listPrev = this.hasBlockSpan(prevLine);
      boolean atNewlineEnd = this.isAtNewlineEnd();
      // Example: pressing Enter on a bullet line holding only its space leaves that line as " "
      // and the new line empty, so both lose bullets and the list ends.
      if(listPrev && emptyPrev && emptyCurrent) {
         this.removeBlockSpan(prevLine);
         this.removeBlockSpan(listLine);
      } else if(listPrev && atNewlineEnd) {
         this.insertBlockSpan(listLine, false);
      }
   }

   /**
    * Adds the anchor space if the line lacks it, then spans that one character with flag 33
    * (SPAN_EXCLUSIVE_EXCLUSIVE) so typing beside it never widens the span. With setCursor, the
    * caret goes to the line end, shifted by the inserted space. Example: "abc" at 10..13 becomes "
    * abc", span 10..11, caret 14.
    */
   private final void insertBlockSpan(int line, boolean setCursor) {
      if(!this.hasBlockSpan(line)) {
         String lineText = this.getLineText(line);
         if(lineText != null) {
            IntRange range = this.getLineRange(line);
            if(range != null) {
               int start = range.getFirst();
               int end = range.getLast();
               if(start > end) {
                  return;
               }

               if(!lineText.startsWith(this.SPACE)) {
                  end += this.SPACE.length();
                  this.getEditableText().insert(start, this.SPACE);
               }

               Context ctx = this.getContext();
               int width = this.getWidth();
               BulletLineSpan bulletSpan = new BulletLineSpan(ctx, width);
               this.getEditableText().setSpan(bulletSpan, start, start + this.SPACE.length(), 33);
               if(setCursor) {
                  this.setSelection(end);
               }
            }
         }
      }

   }

   /**
    * True when the last edit added text and the collapsed caret sits right after a newline
    * character; the character at index 0 is never examined because i must exceed 0.
    */
   private final boolean isAtNewlineEnd() {
      int i = this.getSelectionEnd() - 1;
      return this.lastTextDelta > 0 && this.getSelectionStart() == this.getSelectionEnd() && i > 0
              && this.getEditableText().charAt(i) == '\n';
   }

   private final boolean isStyleApplied(int style, int start, int end) {
      if(this.isValidStyle(style) && start <= end) {
         if(start == end) {
            // A collapsed cursor counts as styled when spans of the style touch both sides of it.
            if(start - 1 >= 0 && end <= this.getEditableText().length()) {
               StyleSpan[] spansBefore = this.getEditableText().getSpans(end - 1, end, StyleSpan.class);
               StyleSpan[] spansAfter = this.getEditableText().getSpans(end, end, StyleSpan.class);
               if(spansBefore.length != 0 && spansAfter.length != 0) {
                  StyleSpan matchBefore = null;
                  for(StyleSpan spanBefore : spansBefore) {
                     if(spanBefore.getStyle() == style) {
                        matchBefore = spanBefore;
                        break;
                     }
                  }

                  if(matchBefore != null) {
                     StyleSpan matchAfter = null;
                     for(StyleSpan spanAfter : spansAfter) {
                        if(spanAfter.getStyle() == style) {
                           matchAfter = spanAfter;
                           break;
                        }
                     }

                     return matchAfter != null;
                  }
               }
            }

            // A caret at position 0, or a style present on only one side of the caret, reads as
            // not styled.
            return false;
         }

         // For a real selection, each character covered by a span of the style is appended and the
         // result is compared with the selected text. The two are equal only when every character
         // is styled, even across several spans. Example: "abc" with bold on "ab" gives "ab", so
         // false.
         StringBuilder styledText = new StringBuilder();

         for(int position = start; position < end; position++) {
            int cursor = position + 1;
            for(StyleSpan span : this.getEditableText().getSpans(position, cursor, StyleSpan.class)) {
               if(span.getStyle() == style) {
                  styledText.append(this.getEditableText().subSequence(position, cursor).toString());
                  break;
               }
            }
         }

         return this.getEditableText().subSequence(start, end).toString().equals(styledText.toString());
      } else {
         return false;
      }
   }

   /**
    * Accepts 0 (normal) besides bold and italic; the callers shown pass only 1 or 2.
    */
   private final boolean isValidStyle(int style) {
      return style == 0 || style == STYLE_BOLD || style == STYLE_ITALIC;
   }

   private final int lineIndexAt(int position) {
      int i = this.getLines().size();

      for(int index = 0; index < i; ++index) {
         IntRange range = this.getLineRange(index);
         if(range != null) {
            int start = range.getFirst();
            int end = range.getLast();
            if(start <= end && position <= end) {
               return index;
            }
         }
      }

      return 0;
   }

   /**
    * Runs on a background thread through Anko doAsync. It reads the name, extension and MIME type
    * for the content URI, copies the content into a local file and uploads it to the set bucket,
    * or to the share-from-keyboard string when none is set. It then releases the URI permission on
    * the UI thread. If a value is missing or the copy yields null, nothing is uploaded or released
    * here.
    */
   private final Future<Unit> insertContentAsync(final InputContentInfoCompat inputContentInfo) {
      return AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<RichEditText>, Unit>() {
         @Override
         public Unit invoke(AnkoAsyncContext<RichEditText> receiver) {
            Uri contentUri = inputContentInfo.getContentUri();
            Context context = RichEditText.this.getContext();
            HashMap<String, Object> uriMap = UriInfo.getFileInfo(contentUri, context);
            Object value = uriMap.get("fileName");
            String fileName;
            if(value != null) {
               fileName = value.toString();
            } else {
               fileName = null;
            }

            value = uriMap.get("fileExtension");
            String fileExtension;
            if(value != null) {
               fileExtension = value.toString();
            } else {
               fileExtension = null;
            }

            value = uriMap.get("mimeType");
            String mimeType = null;
            if(value != null) {
               mimeType = value.toString();
            }

            if(fileName != null && fileExtension != null && mimeType != null) {
               Context ctx = RichEditText.this.getContext();
               Uri uri = inputContentInfo.getContentUri();
               File file = FileExtensions.copyToFile(ctx, uri, fileName, fileExtension);
               if(file != null) {
                  Context uploadContext = RichEditText.this.getContext();
                  String bucketName = RichEditText.this.uploadBucketName;
                  if(bucketName == null) {
                     bucketName = RichEditText.this.getContext().getString(R.string.file_picker_share_from_keyboard);
                  }

                  FileUploader.upload(uploadContext, file, bucketName, fileName, null, RichEditText.this.uploadUrl, mimeType, fileExtension, null, false, null, null, 3856, null);
                  AsyncKt.uiThread(receiver, new Function1<RichEditText, Unit>() {
                     @Override
                     public Unit invoke(RichEditText it) {
                        inputContentInfo.releasePermission();
                        return Unit.INSTANCE;
                     }
                  });
               }
            }

            return Unit.INSTANCE;
         }
      });
   }

   /**
    * Drops the line's bullet spans and deletes the anchor space at the line start; lineText is
    * read before these edits, so the startsWith check sees the line as it was.
    */
   private final void removeBlockSpan(int line) {
      if(this.hasBlockSpan(line)) {
         String lineText = this.getLineText(line);
         if(lineText != null) {
            IntRange range = this.getLineRange(line);
            if(range != null) {
               int start = range.getFirst();
               int end = range.getLast();
               if(start >= end) {
                  return;
               }

               BulletLineSpan[] bulletSpans = this.getEditableText().getSpans(start, end, BulletLineSpan.class);

               for(BulletLineSpan bulletSpan : bulletSpans) {
                  this.getEditableText().removeSpan(bulletSpan);
                  if(lineText.startsWith(this.SPACE)) {
                     this.getEditableText().replace(start, start + this.SPACE.length(), "");
                  }
               }
            }
         }
      }

   }

   /**
    * Mirrors addBlockSpansInSelection over the same inclusive range of lines.
    */
   private final void removeBlockSpansInSelection() {
      int i = this.getSelectionStartLine();
      int endLine = this.getSelectionEndLine();
      if(i <= endLine) {
         while(true) {
            this.removeBlockSpan(i);
            if(i == endLine) {
               break;
            }

            ++i;
         }
      }

   }

   /**
    * A bullet span whose anchor space was deleted shrinks to zero length and is removed here.
    */
   private final void removeEmptyBlockSpans() {
      int end = StringsKt.getLastIndex(this.getEditableText()) + 1;

      for(BulletLineSpan span : this.getEditableText().getSpans(0, end, BulletLineSpan.class)) {
         if(this.getEditableText().getSpanStart(span) == this.getEditableText().getSpanEnd(span)) {
            this.getEditableText().removeSpan(span);
         }
      }

   }

   /**
    * Style spans left with zero length after their text was deleted are removed here, so they no
    * longer count in the caret checks of isStyleApplied.
    */
   private final void removeEmptyStyleSpans() {
      Editable text = this.getText();
      if(text != null) {
         int end = StringsKt.getLastIndex(text) + 1;

         for(StyleSpan span : text.getSpans(0, end, StyleSpan.class)) {
            if(this.getEditableText().getSpanStart(span) == this.getEditableText().getSpanEnd(span)) {
               this.getEditableText().removeSpan(span);
            }
         }
      }

   }

   /**
    * Runs on every selection change. Pending toggles survive only when the selection end equals
    * the one recorded at the last text change; any other caret move clears them.
    */
   private final void resetPendingStyles() {
      if(this.lastSelectionEnd != this.getSelectionEnd()) {
         this.boldOnPosition = -1;
         this.boldOffPosition = -1;
         this.italicOnPosition = -1;
         this.italicOffPosition = -1;
      }

   }

   /**
    * Removes every span of the style overlapping start..end and re-applies only the parts outside
    * that range. Example: bold 2..10, unbold 4..6, gives bold 2..4 and 6..10.
    */
   private final void splitStyleSpans(int style, int start, int end) {
      if(this.isValidStyle(style) && start < end) {
         StyleSpan[] spans = this.getEditableText().getSpans(start, end, StyleSpan.class);
         ArrayList<SpanRange> ranges = new ArrayList<>();

         for(StyleSpan span : spans) {
            if(span.getStyle() == style) {
               // Bounds are read before removeSpan, since a detached span reports -1 for its start
               // and end.
               int spanStart = this.getEditableText().getSpanStart(span);
               int spanEnd = this.getEditableText().getSpanEnd(span);
               ranges.add(new RichEditText.SpanRange(spanStart, spanEnd));
               this.getEditableText().removeSpan(span);
            }
         }

         for(RichEditText.SpanRange range : ranges) {
            if(range.isNonEmpty()) {
               if(range.getStart() < start) {
                  this.applyStyleSpan(style, range.getStart(), start);
               }

               if(range.getEnd() > end) {
                  this.applyStyleSpan(style, end, range.getEnd());
               }
            }
         }
      }

   }

   /**
    * After a paste, each line carrying a platform BulletSpan has it removed and gets this view's
    * own bullet through insertBlockSpan, which also moves the caret to that line's end.
    */
   private final void cleanupPastedBullets() {
      int i = this.getLines().size();

      for(int index = 0; index < i; ++index) {
         IntRange range = this.getLineRange(index);
         if(range != null) {
            int start = range.getFirst();
            int end = range.getLast();
            BulletSpan[] bulletSpans = this.getEditableText().getSpans(start, end, BulletSpan.class);
            if(bulletSpans.length != 0) {
               for(BulletSpan span : bulletSpans) {
                  this.getEditableText().removeSpan(span);
               }

               this.insertBlockSpan(index, true);
            }
         }
      }

   }

   private final void refreshFormatState() {
   }

   private final int getSelectionEndLine() {
      return this.lineIndexAt(this.getSelectionEnd());
   }

   private final int getSelectionStartLine() {
      return this.lineIndexAt(this.getSelectionStart());
   }

   private final String getLineText(int line) {
      return CollectionsKt.getOrNull(this.getLines(), line);
   }

   private final IntRange getLineRange(int line) {
      List<String> lines = this.getLines();
      if(line >= 0 && line < lines.size()) {
         int startIndex = 0;

         for(int index = 0; index < line; ++index) {
            startIndex += lines.get(index).length() + 1;
         }

         return new IntRange(startIndex, startIndex + lines.get(line).length());
      } else {
         return null;
      }
   }

   /**
    * Splits with no limit, so trailing empty lines are kept and empty text yields one empty line;
    * indices into this list are the line numbers used throughout.
    */
   private final List<String> getLines() {
      return StringsKt.split(this.getEditableText().toString(), new String[]{"\n"}, false, 0);
   }

   /**
    * Bold and italic are checked against the current selection with isStyleApplied, the list style
    * checks every selected line for a bullet, and any other value gives false.
    */
   public final boolean isStyleActive(int style) {
      boolean active;
      if(style == this.STYLE_BOLD) {
         active = this.isStyleApplied(1, this.getSelectionStart(), this.getSelectionEnd());
      } else if(style == this.STYLE_ITALIC) {
         active = this.isStyleApplied(2, this.getSelectionStart(), this.getSelectionEnd());
      } else if(style == this.BULLET_LIST) {
         active = this.hasBlockInSelection();
      } else {
         active = false;
      }

      return active;
   }

   public final void setUploadTarget(String uploadBucketName, Url uploadUrl) {
      this.uploadUrl = uploadUrl;
      this.uploadBucketName = uploadBucketName;
   }

   /**
    * Order matters. The inserted range is found first as caret minus lastTextDelta, and pending
    * styles are applied to it before empty spans are trimmed and lists are continued. Example:
    * pasting 3 characters that leave the caret at 12 gives range 9..12; a deletion gives start >
    * end, which the style helpers skip.
    */
   @Override
   public void afterTextChanged(Editable text) {
      int end = this.getSelectionEnd();
      int start = end - this.lastTextDelta;
      this.applyBoldChange(start, end);
      this.applyItalicChange(start, end);
      this.removeEmptyStyleSpans();
      this.handleBlockNewline();
      this.removeEmptyBlockSpans();
      this.refreshFormatState();
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   public final ToolbarAdapter getToolbarAdapter() {
      return this.toolbarAdapter;
   }

   /**
    * Adds or removes bullets on each line the selection touches.
    */
   public final void setBlockActive(boolean active) {
      if(active) {
         this.addBlockSpansInSelection();
      } else {
         this.removeBlockSpansInSelection();
      }

      this.refreshFormatState();
   }

   /**
    * A collapsed caret has nothing to style yet, so its position becomes the pending on or off
    * point and the other is set to -1; with a selection both become -1 and the selection is styled
    * or split directly.
    */
   public final void setBoldActive(boolean active) {
      int position;
      if(active && this.getSelectionStart() == this.getSelectionEnd()) {
         position = this.getSelectionEnd();
      } else {
         position = -1;
      }

      this.boldOnPosition = position;
      if(!active && this.getSelectionStart() == this.getSelectionEnd()) {
         position = this.getSelectionEnd();
      } else {
         position = -1;
      }

      this.boldOffPosition = position;
      if(active) {
         this.applyStyleSpan(this.STYLE_BOLD, this.getSelectionStart(), this.getSelectionEnd());
      } else {
         this.splitStyleSpans(this.STYLE_BOLD, this.getSelectionStart(), this.getSelectionEnd());
      }

      this.refreshFormatState();
   }

   /**
    * Same as setBoldActive, using the italic style and the italic pending positions.
    */
   public final void setItalicActive(boolean active) {
      int position;
      if(active && this.getSelectionStart() == this.getSelectionEnd()) {
         position = this.getSelectionEnd();
      } else {
         position = -1;
      }

      this.italicOnPosition = position;
      if(!active && this.getSelectionStart() == this.getSelectionEnd()) {
         position = this.getSelectionEnd();
      } else {
         position = -1;
      }

      this.italicOffPosition = position;
      if(active) {
         this.applyStyleSpan(this.STYLE_ITALIC, this.getSelectionStart(), this.getSelectionEnd());
      } else {
         this.splitStyleSpans(this.STYLE_ITALIC, this.getSelectionStart(), this.getSelectionEnd());
      }

      this.refreshFormatState();
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // The view listens to its own edits only while attached; onDetachedFromWindow unregisters it
      // again.
      this.addTextChangedListener(this);
   }

   @Override
   public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
      InputConnection inputConnection = super.onCreateInputConnection(editorInfo);
      EditorInfoCompat.setContentMimeTypes(editorInfo, new String[]{"image/*"});
      InputConnection wrappedConnection = InputConnectionCompat.createWrapper(inputConnection, editorInfo, new InputConnectionCompat.OnCommitContentListener() {
         @Override
         public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
            // Returns false to reject the commit when no bucket is set or the permission failed;
            // true means the upload has been started in the background.
            CharSequence bucketName = RichEditText.this.uploadBucketName;
            if(bucketName == null || bucketName.length() == 0) {
               return false;
            }

            if(!RichEditText.this.grantInputPermission(inputContentInfo, flags)) {
               return false;
            }

            RichEditText.this.insertContentAsync(inputContentInfo);
            return true;
         }
      });
      return wrappedConnection;
   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      this.removeTextChangedListener(this);
   }

   @Override
   protected void onSelectionChanged(int selStart, int selEnd) {
      super.onSelectionChanged(selStart, selEnd);
      // Every caret or selection move pushes the bold, italic and list states to the adapter when
      // one is set, then clears pending toggles.
      ToolbarAdapter adapter = this.toolbarAdapter;
      if(adapter != null) {
         adapter.onBoldStateChanged(this.isStyleActive(this.STYLE_BOLD));
      }

      adapter = this.toolbarAdapter;
      if(adapter != null) {
         adapter.onItalicStateChanged(this.isStyleActive(this.STYLE_ITALIC));
      }

      adapter = this.toolbarAdapter;
      if(adapter != null) {
         adapter.onListStateChanged(this.isStyleActive(this.BULLET_LIST));
      }

      this.resetPendingStyles();
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
      super.onTextChanged(text, start, lengthBefore, lengthAfter);
      // Recorded before afterTextChanged runs; typing one letter gives a delta of 1 and a
      // backspace gives -1.
      this.lastSelectionEnd = this.getSelectionEnd();
      this.lastTextDelta = lengthAfter - lengthBefore;
   }

   @Override
   public boolean onTextContextMenuItem(int id) {
      // True is returned whatever the base class returned; a paste is then followed by bullet
      // conversion.
      super.onTextContextMenuItem(id);
      if(id == android.R.id.paste) {
         this.cleanupPastedBullets();
      }

      return true;
   }

   public final void setToolbarAdapter(ToolbarAdapter adapter) {
      this.toolbarAdapter = adapter;
   }

   /**
    * Keeps a removed span's bounds in splitStyleSpans; isNonEmpty skips zero-length ones.
    */
   public static final class SpanRange {
      private final int start;
      private final int end;

      public SpanRange(int start, int end) {
         this.start = start;
         this.end = end;
      }

      public final int getEnd() {
         return this.end;
      }

      public final int getStart() {
         return this.start;
      }

      public final boolean isNonEmpty() {
         return this.start < this.end;
      }
   }

   /**
    * Gets the toolbar states from onSelectionChanged; no calls are made while none is set.
    */
   public interface ToolbarAdapter {
      void onBoldStateChanged(boolean active);

      void onItalicStateChanged(boolean active);

      void onListStateChanged(boolean active);
   }
}
