package unnamed;

import java.util.List;

/**
 * A read-only view of a message: its numeric id, title, raw attachment list and a kind typed as
 * OutOfOffice.
 */
public interface MessageInfo extends NamedItem {
   long getId();

   String getTitle();

   List getAttachments();

   OutOfOffice getKind();
}
