package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final
class TodoGroup
        implements RecordWithId
{
    /**
     * This id is what updateTodos and getTodosFor compare their argument against to decide whether
     * a call targets this group.
     */
    @Override
    public final
    TodoIdentifier getId()
    {
        return id;
    }


    @Override
    public final
    String getTitle()
    {
        return title;
    }


    @Override
    public final
    TodoCounter getSettings()
    {
        return completedRatio;
    }


    @Override
    public final
    ValueWrapper getParentId()
    {
        return parentId;
    }


    @Override
    public final
    BucketId getBucketId()
    {
        return bucketId;
    }


    @Override
    public final
    String getBucketName()
    {
        return bucketName;
    }


    /**
     * No edit link is held, so this returns null for every group.
     */
    @Override
    public final
    String getEditUrl()
    {
        return null;
    }


    @Override
    public final
    String getBookmarkUrl()
    {
        return bookmarkUrl;
    }


    @Override
    public final
    List getTodos()
    {
        return todos;
    }

    @Override
    public final
    String getBubbleUpUrl()
    {
        return bubbleUpUrl;
    }


    @Override
    public final
    TodoGroup updateTodos( ProfileUpdate todoGroupId, Function1 transform )
    {
        Intrinsics.checkNotNullParameter( todoGroupId, "" );
        return
            !Intrinsics.areEqual( todoGroupId, id )
                ? this
                : copy$default( this, null, (List) transform.invoke( todos ), null, 130815 );
    }


    /**
     * Returns this group's own list when the argument equals id. Otherwise it returns an empty
     * list rather than null, so results can be iterated without a null check.
     */
    @Override
    public final
    List getTodosFor( ProfileUpdate todoGroupId )
    {
        Intrinsics.checkNotNullParameter( todoGroupId, "" );
        return
            Intrinsics.areEqual( todoGroupId, id )
                ? todos
                : CollectionsKt.emptyList();
    }


    /**
     * The tag is simply appUrl.
     */
    @Override
    public final
    String getTag()
    {
        return appUrl;
    }


    public final
    TodoIdentifier id;


    public final
    String title;


    public final
    TodoCounter completedRatio;


    public final
    ValueWrapper parentId;

    public final
    BucketId bucketId;


    public final
    String bucketName;


    public final
    String bookmarkUrl;


    /**
     * May be null. The defaults constructor sets it to null under bit 128, and hashCode then
     * counts it as 0.
     */
    public final
    String bubbleUpUrl;


    /**
     * Never null, because the main constructor checks it and the defaults constructor and
     * copy$default both pass through that check.
     */
    public final
    List todos;


    /**
     * May be null, in which case hashCode uses 0 for it.
     */
    public final
    Color3 color;


    /**
     * Also returned as the tag by getTag. It becomes an empty string under bit 1024 of the
     * defaults constructor.
     */
    public final
    String appUrl;


    public final
    String addUrl;


    /**
     * Becomes 0 under bit 4096 of the defaults constructor. equals compares it by value.
     */
    public final
    int commentsCount;


    public final
    String commentsAppUrl;


    /**
     * May be null. It becomes null under bit 16384.
     */
    public final
    AccessLevel clientVisibility;


    /**
     * May be null. It becomes null under bit 32768.
     */
    public final
    Instant updatedAt;


    // Touches the default counter so its class is initialized with this one.
    static
    {
        TodoCounter defaultRatio = TodoCounter.DEFAULT;
    }


    /**
     * Exactly ten arguments are null-checked. bubbleUpUrl, color, clientVisibility and updatedAt
     * may be null, and equals, hashCode and toString all allow for that.
     */
    public
    TodoGroup( TodoIdentifier id, String title, TodoCounter completedRatio, ValueWrapper parentId, BucketId bucketId, String bucketName, String bookmarkUrl, String bubbleUpUrl, List todos, Color3 color, String appUrl, String addUrl, int commentsCount,
            String commentsAppUrl, AccessLevel clientVisibility, Instant updatedAt )
    {
        Intrinsics.checkNotNullParameter( title, "" );
        Intrinsics.checkNotNullParameter( completedRatio, "" );
        Intrinsics.checkNotNullParameter( parentId, "" );
        Intrinsics.checkNotNullParameter( bucketId, "" );
        Intrinsics.checkNotNullParameter( bucketName, "" );
        Intrinsics.checkNotNullParameter( bookmarkUrl, "" );
        Intrinsics.checkNotNullParameter( todos, "" );
        Intrinsics.checkNotNullParameter( appUrl, "" );
        Intrinsics.checkNotNullParameter( addUrl, "" );
        Intrinsics.checkNotNullParameter( commentsAppUrl, "" );
        this.id = id;
        this.title = title;
        this.completedRatio = completedRatio;
        this.parentId = parentId;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.bookmarkUrl = bookmarkUrl;
        this.bubbleUpUrl = bubbleUpUrl;
        this.todos = todos;
        this.color = color;
        this.appUrl = appUrl;
        this.addUrl = addUrl;
        this.commentsCount = commentsCount;
        this.commentsAppUrl = commentsAppUrl;
        this.clientVisibility = clientVisibility;
        this.updatedAt = updatedAt;
    }


    public static
    TodoGroup copy$default( TodoGroup todoGroup, String title, List list, Color3 color, int mask )
    {
        TodoIdentifier id = todoGroup.id;
        if ( ( mask & 2 ) != 0 )
        {
            title = todoGroup.title;
        }
        TodoCounter completedRatio = todoGroup.completedRatio;
        ValueWrapper parentId = todoGroup.parentId;
        BucketId bucketId = todoGroup.bucketId;
        String bucketname = todoGroup.bucketName;
        String bookmarkurl = todoGroup.bookmarkUrl;
        String bubbleupurl = todoGroup.bubbleUpUrl;
        // With bit 256 clear, a null list is not replaced and fails the check below.
        List todos = ( mask & 256 ) != 0 ? todoGroup.todos : list;
        // Color is never null-checked, so a clear bit 512 with a null argument gives a group
        // without a color.
        Color3 color3 = ( mask & 512 ) != 0 ? todoGroup.color : color;
        String appurl = todoGroup.appUrl;
        String addurl = todoGroup.addUrl;
        int commentscount = todoGroup.commentsCount;
        String commentsappurl = todoGroup.commentsAppUrl;
        AccessLevel clientvisibility = todoGroup.clientVisibility;
        Instant updatedat = todoGroup.updatedAt;
        // Same non-null rules as the constructor, plus id; a clear bit 2 with a null title fails here.
        Intrinsics.checkNotNullParameter( id, "" );
        Intrinsics.checkNotNullParameter( title, "" );
        Intrinsics.checkNotNullParameter( completedRatio, "" );
        Intrinsics.checkNotNullParameter( parentId, "" );
        Intrinsics.checkNotNullParameter( bucketId, "" );
        Intrinsics.checkNotNullParameter( bucketname, "" );
        Intrinsics.checkNotNullParameter( bookmarkurl, "" );
        Intrinsics.checkNotNullParameter( todos, "" );
        Intrinsics.checkNotNullParameter( appurl, "" );
        Intrinsics.checkNotNullParameter( addurl, "" );
        Intrinsics.checkNotNullParameter( commentsappurl, "" );
        return
            new TodoGroup( id, title, completedRatio, parentId, bucketId, bucketname, bookmarkurl, bubbleupurl,
                           todos, color3, appurl, addurl, commentscount, commentsappurl, clientvisibility,
                           updatedat );
    }


    /**
     * Defaults constructor: each set bit of mask replaces the matching argument with its default,
     * the bit being 1 shifted by that parameter's position. Bits 1, 2, 8 and 512 are never read,
     * so id, title, parentId and color always come from the arguments.
     */
    public
    TodoGroup( TodoIdentifier id, String title, TodoCounter completedRatio, ValueWrapper parentId, BucketId bucketId,
            String bucketName, String bookmarkUrl, String bubbleUpUrl, ArrayList todos, Color3 color, String appUrl,
            String addUrl, int commentsCount, String commentsAppUrl, AccessLevel clientVisibility, Instant updatedAt, int mask )
    {
        this(
            id,
            title,
            ( mask & 4 ) != 0 ? TodoCounter.DEFAULT : completedRatio,
            parentId,
            // The default project id (DefaultBucketId in the first commit, which no file holds) is 0:
            // a group made here belongs to no project yet.
            ( mask & 16 ) != 0 ? new BucketId(0L) : bucketId,
            ( mask & 32 ) != 0 ? "" : bucketName,
            ( mask & 64 ) != 0 ? "" : bookmarkUrl,
            ( mask & 128 ) != 0 ? null : bubbleUpUrl,
            (   ( mask & 256 ) != 0 ? CollectionsKt.emptyList() : todos),
            color,
            (   ( mask & 1024 ) != 0 ? "" : appUrl),
            (   ( mask & 2048 ) != 0 ? "" : addUrl),
            (   ( mask & 4096 ) != 0 ? 0 : commentsCount),
            (   ( mask & 8192 ) != 0 ? "" : commentsAppUrl),
            (   ( mask & 16384 ) != 0 ? null : clientVisibility),
            (   ( mask & 32768 ) != 0 ? null : updatedAt)
        );
    }


    /**
     * Compares all sixteen fields; color and clientVisibility by reference, commentsCount by
     * value, the rest through Intrinsics.areEqual. Any field added here must also be added to
     * hashCode.
     */
    @Override
    public final
    boolean equals( Object obj )
    {
        if ( this != obj )
        {
            if ( obj instanceof TodoGroup )
            {
                TodoGroup todogroup = (TodoGroup) obj;
                if ( !Intrinsics.areEqual( id, todogroup.id ) || !Intrinsics.areEqual( title, todogroup.title ) || !Intrinsics.areEqual( completedRatio,
                                                                                                             todogroup.completedRatio ) || !Intrinsics.areEqual( parentId,
                                                                                                                                                          todogroup.parentId ) || !Intrinsics.areEqual( bucketId,
                                                                                                                                                                                                     todogroup.bucketId ) || !Intrinsics.areEqual( bucketName,
                                                                                                                                                                                                                                             todogroup.bucketName ) || !Intrinsics.areEqual( bookmarkUrl,
                                                                                                                                                                                                                                                                                    todogroup.bookmarkUrl ) || !Intrinsics.areEqual( bubbleUpUrl,
                                                                                                                                                                                                                                                                                                                            todogroup.bubbleUpUrl
                ) || !Intrinsics.areEqual( todos, todogroup.todos ) || color != todogroup.color || !Intrinsics.areEqual( appUrl, todogroup.appUrl ) || !Intrinsics.areEqual( addUrl,
                                                                                                                                                  todogroup.addUrl
                ) || commentsCount != todogroup.commentsCount || !Intrinsics.areEqual( commentsAppUrl, todogroup.commentsAppUrl ) || clientVisibility != todogroup.clientVisibility || !Intrinsics.areEqual( updatedAt,
                                                                                                                                                                                                                                  todogroup.updatedAt
                ) )
                {
                    return false;
                }
            } else
            {
                return false;
            }
        }
        return true;
    }


    /**
     * Folds the fields in declaration order, applying the multiplier 31 at each step. The
     * StringConcat and StringFormatter helpers take the string, list and int fields. bubbleUpUrl,
     * color, clientVisibility and updatedAt each add 0 when null.
     */
    @Override
    public final
    int hashCode()
    {
        int i1;
        int i2;
        int result = StringConcat.hashCombine( id.hashCode() * 31, 31, title );
        result = ( completedRatio.hashCode() + result ) * 31;
        result = ( parentId.hashCode() + result ) * 31;
        result = StringConcat.hashCombine( StringConcat.hashCombine( ( bucketId.hashCode() + result ) * 31, 31, bucketName ), 31, bookmarkUrl );
        String s = bubbleUpUrl;
        if ( s == null )
        {
            i1 = 0;
        } else
        {
            i1 = s.hashCode();
        }
        result = StringFormatter.mixList( ( result + i1 ) * 31, 31, todos );
        Color3 color3 = color;
        if ( color3 == null )
        {
            i2 = 0;
        } else
        {
            i2 = color3.hashCode();
        }
        result = StringConcat.hashCombine( StringConcat.hashCombine( ( result + i2 ) * 31, 31, appUrl ), 31, addUrl );
        result = StringConcat.hashCombine( StringFormatter.hashInt( commentsCount, result, 31 ), 31, commentsAppUrl );
        AccessLevel visibility = clientVisibility;
        if ( visibility == null )
        {
            i2 = 0;
        } else
        {
            i2 = visibility.hashCode();
        }
        result = ( result + i2 ) * 31;
        Instant instant = updatedAt;
        if ( instant == null )
        {
            i1 = 0;
        } else
        {
            i1 = instant.hashCode();
        }
        return ( result + i1 ) * 31;
    }


    @Override
    public final
    String toString()
    {
        // Printed as a constant null to mirror getEditUrl, which stores no edit link.
        String editUrl = null;
        return
            "TodoGroup(id=" + id + ", title=" + title +
                ", completedRatio=" + completedRatio + ", parentId=" +
                parentId + ", bucketId=" + bucketId + ", bucketName=" +
                bucketName + ", bookmarkUrl=" + bookmarkUrl + ", bubbleUpUrl=" +
                bubbleUpUrl + ", todos=" + todos + ", color=" + color +
                ", appUrl=" + appUrl + ", addUrl=" + addUrl +
                ", commentsCount=" + commentsCount + ", commentsAppUrl=" + commentsAppUrl + ", clientVisibility=" + clientVisibility + ", updatedAt=" +
                updatedAt + ", editUrl=" + editUrl + ")";
    }
}
