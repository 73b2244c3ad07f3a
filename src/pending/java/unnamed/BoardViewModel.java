/*
 * Keeps a board of card columns as BoardState inside a MutableStateFlow and turns raw column, card
 * and person data into UI models. Most actions first swap the state through beginRequest in a
 * compare-and-set retry loop, and only once the swap succeeds launch a coroutine job in the view
 * model scope that does the work. The constructor registers this object and launches the first
 * FetchTask. Mapping runs toTableState to toColumnState to toUserModel, and containsCurrentUser
 * sets the subscribed flag by matching person ids against the session identity.
 */
package unnamed;


import kotlinx.coroutines.flow.MutableStateFlow;
import com.evberio.shared.library.origin.R;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BoardViewModel extends BaseViewModel implements ListSource {
  public final AbstractValueReader config;
  public final ApiClient dataSource;
  public final Logger2 locale;
  public final AccountSessionManager userRepository;
  public final UrlBuilder urlBuilder;
  public final Tracker state3;

  public BoardViewModel(BoardState initialState, AbstractValueReader config, ApiClient dataSource,
      Logger2 locale, AccountSessionManager userRepository, UrlBuilder urlBuilder,
      Tracker state3) {
    super(initialState);
    this.config = config;
    this.dataSource = dataSource;
    this.locale = locale;
    this.userRepository = userRepository;
    this.urlBuilder = urlBuilder;
    this.state3 = state3;

    // Registration and the first FetchTask both happen in the constructor, so loading starts as
    // soon as the view model is built, before any action method can be called.
    ListenerRegistry.register(this, this);
    TextHelpers.launch(ViewModelScopes.getViewModelScope(this), null, null, new FetchTask((byte) 1, null, this), 3);
  }

  /**
   * Long.parseLong throws NumberFormatException when person.id is not a decimal number, so each
   * person passed here must carry a numeric id.
   */
  public static UserModel toUserModel(PersonDetails person) {
    return new UserModel(Long.parseLong(person.id), AvatarImages.fromUrl(person.avatarUrl),
        TextHelpers.textOf(person.name), person.getInitials());
  }

  @Override
  public final Tracker getModel() {
    return state3;
  }

  @Override
  public final void bind(ViewHolder event) {
    // The loop reads the state, reduces it and retries if another writer changed the flow in the
    // meantime, so no update is lost; under contention reduce can run more than once for one
    // event.
    while (true) {
      MutableStateFlow flow = this.mutableState;
      Object oldValue = flow.getValue();
      Object newValue = ((BoardState) oldValue).reduce(event);

      if (flow.compareAndSet(oldValue, newValue)) {
        break;
      }
    }

  }

  /**
   * The job is launched inside the successful-CAS branch, so it starts exactly once and only after
   * the state already shows the request as begun.
   */
  public final void startLoading(long columnId) {
    while (true) {
      MutableStateFlow flow = this.mutableState;
      Object oldValue = flow.getValue();
      Object newValue = ((BoardState) oldValue).beginRequest();

      if (flow.compareAndSet(oldValue, newValue)) {
        TextHelpers.launch(ViewModelScopes.getViewModelScope(this), null, null, new StartLoadingJob(this, columnId, null, (byte) 0), 3);
        break;
      }
    }

  }

  public final void updateCard(long cardId, TagColor color) {
    while (true) {
      MutableStateFlow flow = this.mutableState;
      Object oldValue = flow.getValue();
      Object newValue = ((BoardState) oldValue).beginRequest();

      if (flow.compareAndSet(oldValue, newValue)) {
        TextHelpers.launch(ViewModelScopes.getViewModelScope(this), null, null, new AgendaWidgetUpdateJob(this, cardId, color, null, (byte) 1), 3);
        break;
      }
    }

  }

  /**
   * Unlike the other request methods, this one only updates state: beginRequest then loading set
   * to false, and no job is launched here.
   */
  public final void unsubscribe() {
    while (true) {
      MutableStateFlow flow = this.mutableState;
      Object oldValue = flow.getValue();
      Object newValue = ((BoardState) oldValue).beginRequest().withLoading(false);

      if (flow.compareAndSet(oldValue, newValue)) {
        break;
      }
    }

  }

  public final void moveCard(MoveRequest request) {
    CardModel card = request.card;
    CardSource source = request.source;

    // For an expanded column, the card is taken out of both the column's list and its on-hold list
    // before the target index is resolved against the remaining cards.
    if (source instanceof UiExpandedCardColumn) {
      UiExpandedCardColumn expandedColumn = (UiExpandedCardColumn) source;
      int targetIndex = request.index;
      ColumnModel sourceColumn = expandedColumn.column;
      List sourceList = CollectionUtils3.minus(CollectionUtils3.toMutableList(sourceColumn.cards), card);
      long sourceColumnId = sourceColumn.id;

      ColumnModel otherColumn = expandedColumn.onHoldColumn;
      ColumnModel updatedOtherColumn;
      if (otherColumn != null) {
        List otherList = CollectionUtils3.minus(CollectionUtils3.toMutableList(otherColumn.cards), card);
        long otherColumnId = otherColumn.id;
        MessageFormatter otherTitle = otherColumn.title;
        updatedOtherColumn = new ColumnModel(otherColumnId, otherTitle, otherList);
      } else {
        updatedOtherColumn = null;
      }

      // An index past the end of the source column points into the on-hold column.
      ObjectPair pair;
      // Example: the source has 3 cards including the moved one, so sourceList holds 2; a drop at
      // index 3 with an on-hold column goes there at 3 - 2 - 1 - 0 = 0, while a drop at index 2
      // stays in the source column at index 2.
      if (updatedOtherColumn != null && targetIndex > sourceList.size()) {
        pair = new ObjectPair(updatedOtherColumn.id, targetIndex - sourceList.size() - 1 - (sourceList.isEmpty() ? 1 : 0));
      } else {
        pair = new ObjectPair(sourceColumnId, targetIndex);
      }

      long targetColumnId = ((Number) pair.first).longValue();
      int newIndex = ((Number) pair.second).intValue();
      TextHelpers.launch(ViewModelScopes.getViewModelScope(this), null, null, new MoveCardTask(this, targetColumnId, card, newIndex, null), 3);
      return;
    }
    // A collapsed column has no index to resolve, so the whole column and the card are handed to
    // SendMessageJob.
    if (source instanceof CollapsedColumn) {
      CollapsedColumn collapsedColumn = (CollapsedColumn) source;
      TextHelpers.launch(ViewModelScopes.getViewModelScope(this), null, null, new SendMessageJob(this, collapsedColumn, card, null, (byte) 9), 3);
      return;
    }
    // Any other CardSource type ends here in throwUnsupported.
    ThrowHelper.throwUnsupported();

  }

  public final void setSubscribed(long cardId, boolean isSubscribed) {
    while (true) {
      MutableStateFlow flow = this.mutableState;
      Object oldValue = flow.getValue();
      Object newValue = ((BoardState) oldValue).beginRequest();

      if (flow.compareAndSet(oldValue, newValue)) {
        TextHelpers.launch(ViewModelScopes.getViewModelScope(this), null, null, new SuspendFlagCoroutine(this, cardId, isSubscribed, null, (byte) 0), 3);
        break;
      }
    }

  }

  public final void renameCard(long cardId, String name) {
    while (true) {
      MutableStateFlow flow = this.mutableState;
      Object oldValue = flow.getValue();
      Object newValue = ((BoardState) oldValue).beginRequest();

      if (flow.compareAndSet(oldValue, newValue)) {
        TextHelpers.launch(ViewModelScopes.getViewModelScope(this), null, null, new AgendaWidgetUpdateJob(this, cardId, name, null, (byte) 2), 3);
        break;
      }
    }

  }

  public final void setArchived(long cardId, boolean isArchived) {
    while (true) {
      MutableStateFlow flow = this.mutableState;
      Object oldValue = flow.getValue();
      Object newValue = ((BoardState) oldValue).beginRequest();

      if (flow.compareAndSet(oldValue, newValue)) {
        TextHelpers.launch(ViewModelScopes.getViewModelScope(this), null, null, new SuspendFlagCoroutine(this, cardId, isArchived, null, (byte) 1), 3);
        break;
      }
    }

  }

  /**
   * Returns true on the first person whose id equals the current identity's id; an empty list
   * returns false without reading the identity, which is fetched again for each person.
   */
  public final boolean containsCurrentUser(List list) {
    if (list.isEmpty()) {
      return false;
    }
    Iterator it = list.iterator();
    while (it.hasNext()) {
      String accountId = ((PersonDetails) it.next()).id;
      PersonDetails identity = userRepository.getIdentity2();
      if (Equality.equalsNullSafe(accountId, identity != null ? identity.id : null)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only UiExpandedCardColumn and CollapsedColumn are accepted; id and title come from the
   * concrete subtype, and any other source goes to throwUnsupported and returns null.
   */
  public final CardColumnUiState toColumnUiState(CardSource source, boolean expanded, int position, int total) {
    boolean isExpanded = source instanceof UiExpandedCardColumn;
    long id;
    if (isExpanded) {
      id = ((UiExpandedCardColumn) source).column.id;
    } else {
      if (!(source instanceof CollapsedColumn)) {
        ThrowHelper.throwUnsupported();
        return null;
      }
      id = ((CollapsedColumn) source).id;
    }
    MessageFormatter title;
    if (isExpanded) {
      title = ((UiExpandedCardColumn) source).column.title;
    } else {
      if (!(source instanceof CollapsedColumn)) {
        ThrowHelper.throwUnsupported();
        return null;
      }
      title = ((CollapsedColumn) source).title;
    }
    MessageFormatter description = source.getDescription();
    MessageFormatter cardsCount = source.getCardsCount();
    List subscribers = source.getSubscribers();
    ColumnColor color = source.getColor();
    ColumnType type = source.getType();
    boolean isColumn = type == ColumnType.Column;
    ColumnType type1 = source.getType();
    // NotNow and Done columns can neither move nor add cards, while only the plain Column type
    // counts as a column and can be renamed or deleted.
    boolean canMoveCards = type1 != ColumnType.NotNow && source.getType() != ColumnType.Done;
    boolean canAddCards = source.getType() != ColumnType.NotNow && source.getType() != ColumnType.Done;
    boolean canRename = source.getType() == ColumnType.Column;
    // hasOnHold is true only for an expanded source that actually holds an on-hold column.
    boolean hasOnHold = isExpanded && ((UiExpandedCardColumn) source).onHoldColumn != null;
    boolean canDelete = source.getType() == ColumnType.Column;
    boolean isSubscribed = source.isSubscribed();
    // Label and icon show the opposite action: a subscribed column shows the unsubscribe text with
    // the notifications-off icon.
    int subscribeLabel = source.isSubscribed() ? R.string.card_table_unsubscribe_to_column : R.string.card_table_subscribe_to_column;
    ResourceText subscribeText = new ResourceText(subscribeLabel);
    IconAsset subscribeIcon = source.isSubscribed() ? NotificationsOffIcon.get() : NotificationsIcon.get();
    IconModel subscribeIconModel = new IconModel(subscribeIcon);
    String url = source.getUrl();
    String url1 = source.getUrl();
    // For a url of "board" the comments url becomes "board?comments_only=true"; concat throws
    // NullPointerException if getUrl returned null.
    String commentsUrl = url1.concat("?comments_only=true");
    MessageFormatter countBadge = source.getCountBadge();
    return new CardColumnUiState(id, title, description, cardsCount, subscribers, subscribeText, subscribeIconModel,
        countBadge, color, isColumn, canMoveCards, canAddCards, canDelete, canRename, hasOnHold, isSubscribed, url,
        commentsUrl, expanded, position, total);
  }

  public final ColumnModel toColumnState(ResultHolder holder, MessageFormatter title) {
    long id = holder.id;
    Iterable cards = holder.cards;
    // The list is presized to the card count when collectionSizeOrDefault can get one, or to 10
    // otherwise.
    ArrayList cardModels = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(cards, 10));
    for (RawCard card : (Iterable<RawCard>) cards) {
      long cardId = card.id;
      int completedSteps = card.completedSteps;
      int commentsCount = card.commentsCount;
      int totalSteps = card.totalSteps;
      Text titleText = TextHelpers.textOf(card.title);
      Iterable assignees = card.assignees;
      ArrayList assigneeModels = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(assignees, 10));
      for (PersonDetails person : (Iterable<PersonDetails>) assignees) {
        assigneeModels.add(toUserModel(person));
      }
      Object[] metadataArgs = new Object[2];
      metadataArgs[0] = card.creator.getName();
      // The creation time is moved into the device's default zone before formatting, so the
      // creator line shows local time.
      ZonedDateTime createdAt = card.createdAt.withZoneSameInstant(ZoneId.systemDefault());
      TimeFormat timeFormat = this.locale.getTimeFormat();
      metadataArgs[1] = CommonUtils.createDateTimeModel(DateStyle.Medium, timeFormat, createdAt, true, true);
      FormattedText metadata = new FormattedText(R.string.card_table_creator_and_date, ArrayUtils.toList(metadataArgs));
      Text commentsText = TextHelpers.textOf(String.valueOf(commentsCount));
      // No comment count is shown for zero or negative counts.
      if (commentsCount <= 0) {
        commentsText = null;
      }
      LocalDate dueOn = card.dueOn;
      LocalDateRep dueDate = dueOn != null ? CommonUtils.createDateModel(dueOn, DateStyle.Medium, true) : null;
      String url = card.url;
      FormattedText stepsText = null;
      // Steps text appears only when a card has steps; 2 of 5 steps formats 2 and 5, and the card
      // counts as completed only at 5 of 5, never when totalSteps is 0.
      if (totalSteps > 0) {
        stepsText = new FormattedText(R.string.card_table_step_count, ArrayUtils.toList(new Object[]{completedSteps, totalSteps}));
      }
      boolean isCompleted = totalSteps > 0 && completedSteps == totalSteps;
      cardModels.add(new CardModel(cardId, titleText, assigneeModels, metadata, commentsText, dueDate, url, stepsText, isCompleted));
    }
    return new ColumnModel(id, title, cardModels);
  }

  public final UiExpandedCardColumn toTableState(TableInput input) {
    int badgeCount = input.badgeCount;
    List subscribers = input.subscribers;
    ColumnModel columnState = toColumnState(input.column, TextHelpers.textOf(input.title));
    ResultHolder onHoldColumn = input.onHoldColumn;
    ColumnModel onHoldState;
    if (onHoldColumn != null) {
      // The on-hold title picks the non-empty or empty resource by whether the on-hold column has
      // any cards.
      int onHoldTitle = !onHoldColumn.cards.isEmpty()
          ? R.string.card_table_on_hold_not_empty : R.string.card_table_on_hold_empty;
      onHoldState = toColumnState(onHoldColumn, new ResourceText(onHoldTitle));
    } else {
      onHoldState = null;
    }

    TagColor color = input.color;
    TagColorModel colorModel = new TagColorModel(color);
    FormattedText cardsCount = new FormattedText(R.string.card_table_cards_count, ArrayUtils.toList(new Object[]{input.cardsCount}));
    String url = input.url;
    String appUrl = input.appUrl;
    String commentsUrl = url.concat("?comments_only=true");
    ArrayList subscriberModels = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(subscribers, 10));
    Iterator it = subscribers.iterator();
    while (it.hasNext()) {
      subscriberModels.add(toUserModel((PersonDetails) it.next()));
    }
    // The subscribed flag is computed from the raw PersonDetails list, not from the mapped
    // UserModels.
    boolean isSubscribed = containsCurrentUser(subscribers);
    Text description = TextHelpers.textOfNullable(input.description);
    ColumnType type = input.type;
    long parentId = input.parentId;
    Text label = TextHelpers.textOf(input.label);
    Text caption = TextHelpers.textOf(input.caption);
    Text badgeText = TextHelpers.textOf(String.valueOf(badgeCount));
    // The badge is dropped for a count of 0 or less; a count of 3 shows "3".
    Text badge = badgeCount > 0 ? badgeText : null;
    boolean editable = input.editable;
    return new UiExpandedCardColumn(columnState, onHoldState, colorModel, cardsCount, url, appUrl, commentsUrl, badge,
        subscriberModels, isSubscribed, description, type, parentId, label, caption, editable);
  }
}
