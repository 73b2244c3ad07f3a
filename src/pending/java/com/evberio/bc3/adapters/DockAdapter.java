/*
 * Lists a project's dock for navigation: the project itself first, then its enabled dock tools in
 * sorted order. Each row has an icon and a circle background color chosen by the tool name, plus
 * the tool title. The constructor calls loadDock, which replaces the project's dock list. getTool
 * and getCount then index into that rewritten list. Rows whose app URL equals the current URL with
 * its anchor removed are disabled, which marks the page already being shown.
 */
package com.evberio.bc3.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evberio.bc3.Ids;
import com.evberio.bc3.R;
import com.evberio.bc3.models.Url;
import com.evberio.bc3.models.projects.DockTool;
import com.evberio.bc3.models.projects.Project;
import com.evberio.bc3.files.ContextUtilsKt;
import com.evberio.bc3.files.ImageViewsKt;
import com.evberio.bc3.files.ProjectDockKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class DockAdapter extends BaseAdapter {
    private final Context context;
    private final Url currentUrl;
    private final Project project;

    public DockAdapter(Context context, Url currentUrl, Project project) {
        super();

        this.context = context;
        this.currentUrl = currentUrl;
        this.project = project;
        // Must run before the list asks for rows, because it inserts the project row at index 0.
        // Without it, indexes would not match the intended order.
        this.loadDock();
    }

    @Override
    public Object getItem(int i) {
        return this.getTool(i);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            // The row is inflated with attachToRoot false, so the ListView can attach it.
            view = inflater.inflate(R.layout.small_list_item_with_image, parent, false);
        }

        DockTool tool = this.getTool(i);
        ImageView dockItemImageView;
        if (view != null) {
            dockItemImageView = (ImageView)view.findViewById(Ids.ViewIds.small_list_item_image);
            if (dockItemImageView != null) {
                // The project row's name is the project name, so a project called "Marketing"
                // matches no case and gets the default basecamp icon.
                dockItemImageView.setImageDrawable(ContextUtilsKt.getDrawable(this.context, this.iconResForType(tool.getName())));
            }
        }

        TextView dockItemTextView;
        if (view != null) {
            dockItemTextView = (TextView)view.findViewById(Ids.ViewIds.small_list_item_text);
            if (dockItemTextView != null) {
                dockItemTextView.setText(tool.getTitle());
            }
        }

        if (view != null) {
            // Uses the same URL test the list uses for clicks, so the disabled look and the
            // disabled behavior agree.
            view.setEnabled(this.isEnabled(i));
        }

        if (view != null) {
            dockItemImageView = (ImageView)view.findViewById(Ids.ViewIds.small_list_item_image);
            if (dockItemImageView != null) {
                // The circle color comes from the same name lookup as the icon, so the project row
                // gets the default purple.
                ImageViewsKt.setCircleBackground(dockItemImageView, this.colorResForType(tool.getName()));
            }
        }

        return view;
    }

    public DockTool getTool(int i) {
        // getDock is read on every call, so it reflects the list stored by loadDock. Index 0 is
        // the project row.
        return (DockTool) this.project.getDock().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        return this.project.getDock().size();
    }

    @Override
    public boolean isEnabled(int i) {
        // The current URL is compared without its anchor part against the tool's app URL. The
        // project row is therefore disabled when the project page itself is open.
        return !Intrinsics.areEqual(this.currentUrl.withoutAnchorPath(), this.getTool(i).getAppUrl());
    }

    /**
     * "chat" and "piping" share one icon. A null name or any unknown name falls back to the
     * basecamp icon.
     */
    private int iconResForType(String type) {
        if (type == null)
            return R.drawable.project_nav_basecamp;

        switch (type) {
            case "chat":
            case "piping":
                return R.drawable.project_nav_campfire;
            case "vault":
                return R.drawable.project_nav_docs;
            case "inbox":
                return R.drawable.project_nav_email;
            case "message_board":
                return R.drawable.project_nav_message;
            case "questionnaire":
                return R.drawable.project_nav_checkin;
            case "schedule":
                return R.drawable.project_nav_event;
            case "todoset":
                return R.drawable.project_nav_todo;
            default:
                return R.drawable.project_nav_basecamp;
        }
    }

    /**
     * Uses the same keys and fallback as iconResForType. When a dock type is added, both switches
     * need the new case.
     */
    private int colorResForType(String type) {
        if (type == null)
            return R.color.purple;

        switch (type) {
            case "chat":
            case "piping":
                return R.color.hey_type_chat;
            case "vault":
                return R.color.hey_type_file;
            case "inbox":
                return R.color.hey_type_inbox;
            case "message_board":
                return R.color.hey_type_message;
            case "questionnaire":
                return R.color.hey_type_question;
            case "schedule":
                return R.color.hey_type_event;
            case "todoset":
                return R.color.hey_type_todo;
            default:
                return R.color.purple;
        }
    }

    // puts the project itself in front of its sorted, enabled dock tools
    private void loadDock() {
        // The tools are copied into a mutable list so that rows can be removed and inserted
        // without touching the list being read.
        List sortedDockTools = CollectionsKt.toMutableList((Collection)ProjectDockKt.getEnabledDockTools(this.project));
        // Drops a project row left by an earlier load so the project appears only once.
        for (int j = sortedDockTools.size() - 1; j >= 0; j--) {
            DockTool existing = (DockTool) sortedDockTools.get(j);
            // A row counts as the project only when both its id (the project id converted to a
            // string) and its app URL match. A tool that shares just one of these is kept.
            if (Intrinsics.areEqual(existing.getId(), String.valueOf(this.project.getId()))
                    && Intrinsics.areEqual(existing.getAppUrl(), this.project.getAppUrl())) {
                sortedDockTools.remove(j);
            }
        }
        // Sorting uses DockTool's natural ordering. It happens before the project row is inserted,
        // so the sort cannot move the project away from the front.
        Collections.sort(sortedDockTools);
        DockTool projectTool = new DockTool();
        projectTool.setId(String.valueOf(this.project.getId()));
        projectTool.setName(this.project.getName());
        projectTool.setTitle(this.project.getName());
        projectTool.setApiUrl(this.project.getApiUrl());
        projectTool.setAppUrl(this.project.getAppUrl());
        projectTool.setEnabled(true);
        projectTool.setPosition(Integer.valueOf(0));
        sortedDockTools.add(0, projectTool);
        // Replaces the dock on the Project object passed in. Any other holder of that object sees
        // the list with the project row at the front.
        this.project.setDock((List)sortedDockTools);
    }
}
