/*
 * Immutable UI model of an expanded card column, carrying two card lists, display texts, link
 * strings, subscriber data and a loaded flag, with value equality. The constructor rejects null
 * appUrl, url and type and stores everything else as given. equals and hashCode compare some
 * fields null-tolerantly and call methods directly on the rest. The interface getters return the
 * stored objects themselves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UiExpandedCardColumn implements UiCardColumn {
   public final UiCardList normalList;
   public final UiCardList onHoldList;
   public final UiColumnColor color;
   public final UiCardsCount cardsCount;
   public final String appUrl;
   public final String url;
   public final String commentsUrl;
   public final UiTextValue commentsCount;
   public final ArrayList subscribers;
   public final boolean subscribed;
   public final UiTextValue description;
   public final CardColumnType type;
   public final long bucketId;
   public final UiTextValue projectName;
   public final UiTextValue cardTableName;
   public final boolean allCardsLoaded;

   public UiExpandedCardColumn(UiCardList normalList, UiCardList onHoldList, UiColumnColor color, UiCardsCount cardsCount, String appUrl, String url, String commentsUrl, UiTextValue commentsCount, ArrayList subscribers, boolean subscribed, UiTextValue description, CardColumnType type, long bucketId, UiTextValue projectName, UiTextValue cardTableName, boolean allCardsLoaded) {
      super();
      // getClass() on a null reference throws NullPointerException, so these three calls make
      // appUrl, url and type mandatory at construction.
      appUrl.getClass();
      url.getClass();
      type.getClass();
      this.normalList = normalList;
      this.onHoldList = onHoldList;
      this.color = color;
      this.cardsCount = cardsCount;
      this.appUrl = appUrl;
      this.url = url;
      this.commentsUrl = commentsUrl;
      this.commentsCount = commentsCount;
      // subscribers is kept by reference. Later changes to that list show through getSubscribers
      // and alter the results of equals and hashCode.
      this.subscribers = subscribers;
      this.subscribed = subscribed;
      this.description = description;
      this.type = type;
      this.bucketId = bucketId;
      this.projectName = projectName;
      this.cardTableName = cardTableName;
      this.allCardsLoaded = allCardsLoaded;
   }

   @Override
   public String getAppUrl() {
      return this.appUrl;
   }

   @Override
   public boolean isSubscribed() {
      return this.subscribed;
   }

   @Override
   public UiText getCommentsCount() {
      return this.commentsCount;
   }

   @Override
   public UiText getCardsCount() {
      return this.cardsCount;
   }

   @Override
   public UiColor getColor() {
      return this.color;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UiExpandedCardColumn) {
            UiExpandedCardColumn column = (UiExpandedCardColumn)other;
            // normalList, color, cardsCount, commentsUrl, subscribers, projectName and
            // cardTableName are dereferenced on this side, so equals requires them non-null. type
            // and the primitive fields are compared with ==. The remaining fields go through
            // Equality.areEqual.
            if (this.normalList.equals(column.normalList) && Equality.areEqual(this.onHoldList, column.onHoldList)
                  && this.color.equals(column.color) && this.cardsCount.equals(column.cardsCount)
                  && Equality.areEqual(this.appUrl, column.appUrl) && Equality.areEqual(this.url, column.url)
                  && this.commentsUrl.equals(column.commentsUrl) && Equality.areEqual(this.commentsCount, column.commentsCount)
                  && this.subscribers.equals(column.subscribers) && this.subscribed == column.subscribed
                  && Equality.areEqual(this.description, column.description) && this.type == column.type
                  && this.bucketId == column.bucketId && this.projectName.equals(column.projectName)
                  && this.cardTableName.equals(column.cardTableName) && this.allCardsLoaded == column.allCardsLoaded) {
               return true;
            }
         }
         // Reached when other is not an UiExpandedCardColumn, including null, or when any field
         // differs.
         return false;
      }
      // The same reference counts as equal without any field check.
      return true;
   }

   @Override
   public List getSubscribers() {
      // Returns the stored ArrayList itself, typed as List, with no defensive copy.
      return this.subscribers;
   }

   @Override
   public UiText getDescription() {
      return this.description;
   }

   @Override
   public CardColumnType getType() {
      return this.type;
   }

   @Override
   public int hashCode() {
      // Accumulates with multiply-by-31 in field order. onHoldList, commentsCount and description
      // each contribute 0 when null, so these three may be null here while the others may not.
      int result = this.normalList.hashCode() * 31;
      UiCardList onHold = this.onHoldList;
      int withOnHold = (result + (onHold == null ? 0 : onHold.hashCode())) * 31;
      // color contributes color.value.hashCode(), and the text fields contribute their text
      // members' hash codes rather than their own hashCode.
      int withColor = (this.color.value.hashCode() + withOnHold) * 31;
      // mixString with multiplier 31 folds appUrl, url and commentsUrl in that order.
      int withUrls = StringConcat.mixString(StringConcat.mixString(StringConcat.mixString((this.cardsCount.hashCode() + withColor) * 31, 31, this.appUrl), 31, this.url), 31, this.commentsUrl);
      UiTextValue comments = this.commentsCount;
      int withComments = (withUrls + (comments == null ? 0 : comments.text.hashCode())) * 31;
      int withSubscribed = HashMix.mixBoolean((this.subscribers.hashCode() + withComments) * 31, 31, this.subscribed);
      UiTextValue descriptionText = this.description;
      int withDescription = (withSubscribed + (descriptionText != null ? descriptionText.text.hashCode() : 0)) * 31;
      // type, bucketId, projectName.text and cardTableName.text follow in that order.
      int withNames = StringConcat.mixString(StringConcat.mixString(HashMix.mixLong((this.type.hashCode() + withDescription) * 31, this.bucketId, 31), 31, this.projectName.text), 31, this.cardTableName.text);
      // allCardsLoaded is added last with no further multiply: 1231 when true and 1237 when false.
      return Boolean.hashCode(this.allCardsLoaded) + withNames;
   }

   @Override
   public String toString() {
      // Fields are printed in declaration order. StringBuilder.append(Object) writes "null" for a
      // null onHoldList, commentsCount or description.
      StringBuilder builder = new StringBuilder("UiExpandedCardColumn(normalList=");
      builder.append(this.normalList);
      builder.append(", onHoldList=");
      builder.append(this.onHoldList);
      builder.append(", color=");
      builder.append(this.color);
      builder.append(", cardsCount=");
      builder.append(this.cardsCount);
      builder.append(", appUrl=");
      // Appends the appUrl value, the url label, the url value and the commentsUrl label in one
      // call.
      StringConcat.appendFour(builder, this.appUrl, ", url=", this.url, ", commentsUrl=");
      return builder.append(this.commentsUrl).append(", commentsCount=").append(this.commentsCount).append(", subscribers=").append(this.subscribers)
            .append(", subscribed=").append(this.subscribed).append(", description=").append(this.description).append(", type=").append(this.type)
            .append(", bucketId=").append(this.bucketId).append(", projectName=").append(this.projectName).append(", cardTableName=").append(this.cardTableName)
            .append(", allCardsLoaded=").append(this.allCardsLoaded).append(")").toString();
   }
}
