/*
 * String resource IDs for the attachment picker: a no-activity error and the camera, file and
 * photo item labels.
 */
package com.evberio.shared.library.attachmentpicker;

public final class R$string {
  public static int attachment_picker_no_activity_error = 2131951671;

  public static int trix_attachment_picker_item_camera = 2131952686;

  public static int trix_attachment_picker_item_file = 2131952687;

  public static int trix_attachment_picker_item_photo = 2131952688;
}
