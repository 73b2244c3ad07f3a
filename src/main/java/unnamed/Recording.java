/*
 * Models a recording as an immutable serializable record of thirteen fields. The mask constructor
 * fills them from one presence bit per field in declaration order, from 1 for id up to 4096 for
 * updatedAt. It rejects a missing required field and gives each absent optional field a default.
 * equals, hashCode and toString walk every field in that same order, so a new field has to be
 * added to all four places.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Recording {
   public static final RecordingCompanion Companion = new RecordingCompanion();
   public final long id;
   public final String appUrl;
   public final String bookmarkUrl;
   public final Bucket bucket;
   public final String createdAt;
   public final PersonDetails creator;
   public final String name;
   public final RecordingParent parent;
   public final String subscriptionUrl;
   public final String title;
   public final RecordableType type;
   public final boolean visibleToClients;
   public final String updatedAt;

   /**
    * A set bit means the matching argument is used. For example, mask 627 (563 + 64) keeps the
    * five required fields plus name. bookmarkUrl, bucket, parent, subscriptionUrl and updatedAt
    * then become null, type becomes RecordableType.Unknown and visibleToClients becomes false,
    * whatever values were passed for them.
    */
   public Recording(int mask, long id, String appUrl, String bookmarkUrl, Bucket bucket, String createdAt, PersonDetails creator, String name, RecordingParent parent, String subscriptionUrl, String title, RecordableType type, boolean visibleToClients, String updatedAt) {
      // 563 = 1 + 2 + 16 + 32 + 512, so id, appUrl, createdAt, creator and title are required. If
      // any is missing, throwMissingFieldException throws.
      if(563 != (mask & 563)) {
         PluginExceptionsKt.throwMissingFieldException(mask, 563, RecordingModelSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      this.appUrl = appUrl;
      // For each optional field the argument is ignored when its bit is clear, so a passed value
      // only takes effect if the caller also sets its bit.
      if((mask & 4) == 0) {
         this.bookmarkUrl = null;
      } else {
         this.bookmarkUrl = bookmarkUrl;
      }

      if((mask & 8) == 0) {
         this.bucket = null;
      } else {
         this.bucket = bucket;
      }

      this.createdAt = createdAt;
      this.creator = creator;
      if((mask & 64) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if((mask & 128) == 0) {
         this.parent = null;
      } else {
         this.parent = parent;
      }

      if((mask & 256) == 0) {
         this.subscriptionUrl = null;
      } else {
         this.subscriptionUrl = subscriptionUrl;
      }

      this.title = title;
      if((mask & 1024) == 0) {
         // An absent type falls back to RecordableType.Unknown rather than null, so type is null
         // only when null was passed with bit 1024 set.
         this.type = RecordableType.Unknown;
      } else {
         this.type = type;
      }

      if((mask & 2048) == 0) {
         this.visibleToClients = false;
      } else {
         this.visibleToClients = visibleToClients;
      }

      if((mask & 4096) == 0) {
         this.updatedAt = null;
      } else {
         this.updatedAt = updatedAt;
      }

   }

   /**
    * Compares fields in declaration order and returns false at the first difference. id is
    * compared as a primitive, the reference fields are null-safe (two nulls match), and type is
    * compared by reference with !=.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Recording)) {
         return false;
      } else {
         Recording that = (Recording)other;
         if(this.id != that.id) {
            return false;
         } else {
            // same starts true, so a field that is null on both sides leaves it unchanged and the
            // next check passes; it is only reassigned when this side is non-null.
            boolean same = true;
            if(this.appUrl == null) {
               if(that.appUrl != null) {
                  return false;
               }
            } else {
               same = this.appUrl.equals(that.appUrl);
            }

            if(!same) {
               return false;
            } else {
               if(this.bookmarkUrl == null) {
                  if(that.bookmarkUrl != null) {
                     return false;
                  }
               } else {
                  same = this.bookmarkUrl.equals(that.bookmarkUrl);
               }

               if(!same) {
                  return false;
               } else {
                  if(this.bucket == null) {
                     if(that.bucket != null) {
                        return false;
                     }
                  } else {
                     same = this.bucket.equals(that.bucket);
                  }

                  if(!same) {
                     return false;
                  } else {
                     if(this.createdAt == null) {
                        if(that.createdAt != null) {
                           return false;
                        }
                     } else {
                        same = this.createdAt.equals(that.createdAt);
                     }

                     if(!same) {
                        return false;
                     } else {
                        if(this.creator == null) {
                           if(that.creator != null) {
                              return false;
                           }
                        } else {
                           same = this.creator.equals(that.creator);
                        }

                        if(!same) {
                           return false;
                        } else {
                           if(this.name == null) {
                              if(that.name != null) {
                                 return false;
                              }
                           } else {
                              same = this.name.equals(that.name);
                           }

                           if(!same) {
                              return false;
                           } else {
                              if(this.parent == null) {
                                 if(that.parent != null) {
                                    return false;
                                 }
                              } else {
                                 same = this.parent.equals(that.parent);
                              }

                              if(!same) {
                                 return false;
                              } else {
                                 if(this.subscriptionUrl == null) {
                                    if(that.subscriptionUrl != null) {
                                       return false;
                                    }
                                 } else {
                                    same = this.subscriptionUrl.equals(that.subscriptionUrl);
                                 }

                                 if(!same) {
                                    return false;
                                 } else {
                                    if(this.title == null) {
                                       if(that.title != null) {
                                          return false;
                                       }
                                    } else {
                                       same = this.title.equals(that.title);
                                    }

                                    if(!same) {
                                       return false;
                                    } else if(this.type != that.type) {
                                       return false;
                                    } else if(this.visibleToClients != that.visibleToClients) {
                                       return false;
                                    } else {
                                       if(this.updatedAt == null) {
                                          if(that.updatedAt == null) {
                                             same = true;
                                          } else {
                                             same = false;
                                          }
                                       } else {
                                          same = this.updatedAt.equals(that.updatedAt);
                                       }

                                       return same;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Folds the fields in declaration order with a multiply-by-31 chain that starts from
    * Long.hashCode(id). A null nullable field contributes 0, which is why its branch only
    * multiplies by 31. appUrl, createdAt, creator, title and type are dereferenced directly, so
    * the method relies on those being non-null.
    */
   @Override
   public int hashCode() {
      int updatedAtHash = 0;
      int partial = Long.hashCode(this.id);
      int result = this.appUrl.hashCode();

      if(this.bookmarkUrl == null) {
         // For example, an id hash of 5, an appUrl hash of 7 and a null bookmarkUrl give (5*31 +
         // 7)*31 + 0 = 5022.
         result = (partial * 31 + result) * 31 + 0;
      } else {
         result = (partial * 31 + result) * 31 + this.bookmarkUrl.hashCode();
      }

      if(this.bucket == null) {
         partial = result * 31 + 0;
      } else {
         partial = result * 31 + this.bucket.hashCode();
      }

      result = partial * 31 + this.createdAt.hashCode();

      result = result * 31 + this.creator.hashCode();

      if(this.name == null) {
         result *= 31;
      } else {
         result = result * 31 + this.name.hashCode();
      }

      if(this.parent == null) {
         result *= 31;
      } else {
         result = result * 31 + this.parent.hashCode();
      }

      if(this.subscriptionUrl == null) {
         result *= 31;
      } else {
         result = result * 31 + this.subscriptionUrl.hashCode();
      }

      result = result * 31 + this.title.hashCode();

      // The trailing *31 opens the slot for visibleToClients, which is added in the return
      // together with a final *31 for updatedAt.
      result = (result * 31 + this.type.hashCode()) * 31;
      int visibleHash = Boolean.hashCode(this.visibleToClients);

      if(this.updatedAt != null) {
         updatedAtHash = this.updatedAt.hashCode();
      }

      // This equals (result + visibleHash) * 31 + updatedAtHash, where updatedAtHash stays 0 for a
      // null updatedAt; int overflow simply wraps.
      return updatedAtHash + (visibleHash + result) * 31;
   }

   @Override
   public String toString() {
      return "Recording(id=" + this.id + ", appUrl=" + this.appUrl + ", bookmarkUrl=" + this.bookmarkUrl + ", bucket=" + this.bucket + ", createdAt=" + this.createdAt + ", creator=" + this.creator + ", name=" + this.name + ", parent=" + this.parent + ", subscriptionUrl=" + this.subscriptionUrl + ", title=" + this.title + ", type=" + this.type + ", visibleToClients=" + this.visibleToClients + ", updatedAt=" + this.updatedAt + ")";
   }
}
