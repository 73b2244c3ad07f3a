/*
 * Passes a message and the affected DocumentFileCompat unchanged to AttachmentUploadException.
 */
package com.melvinia.beacon.internal.domain.model

import files.DocumentFileCompat

class InvalidFileLocation(
    message: String,
    documentFileCompat: DocumentFileCompat
) : AttachmentUploadException(message, documentFileCompat)
