package unnamed

import java.io.File
import java.io.Serializable

class OriginApiClient(val client: z14) {

    suspend fun uploadLogo(name: String, contentType: String, fileBytes: File): LogoAttachment {
        val b = b44()
        b.c(l34.c)
        b57.f(b.a, arrayOf("logos.json"))
        b.a.j.b("logo[name]", name)
        b.a.j.b("logo[content_type]", contentType)
        a37.k(b, "Content-Type", contentType)
        // Content that is a qn6 is set as the body directly; anything else is dispatched with
        // FileBody type info.
        AvatarLoader.readContent(fileBytes).let { bytes ->
            when (bytes) {
                is qn6 -> { b.d = bytes; b.b(null) }
                else -> { b.d = bytes; Helpers.dispatch(qo7.a.b(FileBody::class.java), false,
                    try { qo7.b(FileBody::class.java) } catch (e: Throwable) { null }, b) }
            }
        }
        val resp = Helpers.attach(b, l34.c, b, client).w()
        return resp.H().a(bq9(
            qo7.a.b(LogoAttachment::class.java), false,
            try { qo7.b(LogoAttachment::class.java) } catch (e: Throwable) { null })) as LogoAttachment
    }

    suspend fun createCircle(userIds: String, groupable: Boolean): Circle {
        val b = b44()
        b.c(l34.c)
        b57.f(b.a, arrayOf("circles.json"))
        b.a.j.b("circle[users]", userIds)
        // When groupable is false the new_group parameter is left out entirely rather than sent as
        // "false".
        if (groupable) b.a.j.b("new_group", "true")
        b.b = l34.c
        val resp = w72(b, client).w()
        return resp.H().a(bq9(
            qo7.a.b(Circle::class.java), false,
            try { qo7.b(Circle::class.java) } catch (e: Throwable) { null })) as Circle
    }

    suspend fun deleteAccountLogo() {
        val b = b44()
        b.c(l34.f)
        b57.f(b.a, arrayOf("account", "logo.json"))
        b.b = l34.f
        w72(b, client).w()
    }

    suspend fun deleteDevice(deviceId: String) {
        val b = b44()
        b.c(l34.f)
        // The device id is the last path segment and has no .json suffix.
        b57.f(b.a, arrayOf("internal", "devices", deviceId))
        b.b = l34.f
        w72(b, client).w()
    }

    suspend fun getAccount(): Account {
        val b = b44()
        b57.f(b.a, arrayOf("internal", "account.json"))
        val resp = Helpers.attach(b, l34.b, b, client).w()
        return resp.H().a(bq9(
            qo7.a.b(Account::class.java), false,
            try { qo7.b(Account::class.java) } catch (e: Throwable) { null })) as Account
    }

    suspend fun getAccounts(): List<Account> {
        val b = b44()
        b57.f(b.a, arrayOf("internal", "accounts.json"))
        val resp = Helpers.attach(b, l34.b, b, client).w()
        return resp.H().a(bq9(
            qo7.a.b(List::class.java),
            false,
            try { qo7.c(List::class.java, ix0.B(qo7.b(Account::class.java))) } catch (e: Throwable) { null })) as List<Account>
    }

    suspend fun getAnswerEntry(sgid: String): AnswerEntry {
        val b = b44()
        ys9.c(b.a, sgid)
        val resp = Helpers.attach(b, l34.b, b, client).w()
        return resp.H().a(bq9(
            qo7.a.b(AnswerEntry::class.java), false,
            try { qo7.b(AnswerEntry::class.java) } catch (e: Throwable) { null })) as AnswerEntry
    }

    suspend fun getBookmark(sgid: String): ApiBookmark {
        val b = b44()
        ys9.c(b.a, sgid)
        val resp = Helpers.attach(b, l34.b, b, client).w()
        return resp.H().a(bq9(
            qo7.a.b(ApiBookmark::class.java), false,
            try { qo7.b(ApiBookmark::class.java) } catch (e: Throwable) { null })) as ApiBookmark
    }

    suspend fun getCookie(): Any {
        val b = b44()
        b57.f(b.a, arrayOf("internal", "cookie"))
        b.c(l34.b)
        // The raw result of w() is returned undecoded, which is why the return type is Any.
        return w72(b, client).w()
    }

    suspend fun getCurrentPerson(): Person {
        val b = b44()
        b57.f(b.a, arrayOf("users", "me.json"))
        val resp = Helpers.attach(b, l34.b, b, client).w()
        return resp.H().a(bq9(
            qo7.a.b(Person::class.java), false,
            try { qo7.b(Person::class.java) } catch (e: Throwable) { null })) as Person
    }

    suspend fun getNotificationSettings(): NotificationSettings {
        val b = b44()
        b57.f(b.a, arrayOf("my", "notifications.json"))
        val resp = Helpers.attach(b, l34.b, b, client).w()
        return resp.H().a(bq9(
            qo7.a.b(NotificationSettings::class.java), false,
            try { qo7.b(NotificationSettings::class.java) } catch (e: Throwable) { null })) as NotificationSettings
    }

    suspend fun getPersonRichAvatar(personId: String): PersonRichAvatar {
        val b = b44()
        // personId is placed as a path segment between "people" and "rich_avatar.json".
        b57.f(b.a, arrayOf("people", personId, "rich_avatar.json"))
        val resp = Helpers.attach(b, l34.b, b, client).w()
        return resp.H().a(bq9(
            qo7.a.b(PersonRichAvatar::class.java), false,
            try { qo7.b(PersonRichAvatar::class.java) } catch (e: Throwable) { null })) as PersonRichAvatar
    }

    suspend fun getCircle(circleId: Long): Circle {
        val b = b44()
        // The id becomes the file name, so 42 gives circles/42.json.
        b57.f(b.a, arrayOf("circles", "$circleId.json"))
        val resp = Helpers.attach(b, l34.b, b, client).w()
        return resp.H().a(bq9(
            qo7.a.b(Circle::class.java), false,
            try { qo7.b(Circle::class.java) } catch (e: Throwable) { null })) as Circle
    }

    suspend fun getProject(projectId: Long): ApiProject {
        val b = b44()
        b57.f(b.a, arrayOf("projects", "$projectId.json"))
        val resp = Helpers.attach(b, l34.b, b, client).w()
        return resp.H().a(bq9(
            qo7.a.b(ApiProject::class.java), false,
            try { qo7.b(ApiProject::class.java) } catch (e: Throwable) { null })) as ApiProject
    }

    suspend fun getRecording(bucketId: Long, recordingId: Long): Recording {
        val b = b44()
        // Both ids go into the path, so bucket 7 and recording 9 give buckets/7/recordings/9.json.
        b57.f(b.a, arrayOf("buckets", bucketId.toString(), "recordings", "$recordingId.json"))
        val resp = Helpers.attach(b, l34.b, b, client).w()
        return resp.H().a(bq9(
            qo7.a.b(Recording::class.java), false,
            try { qo7.b(Recording::class.java) } catch (e: Throwable) { null })) as Recording
    }

    suspend fun registerDevice(deviceId: String, body: DeviceRegistration?) {
        val b = b44()
        b.c(l34.c)
        ys9.c(b.a, deviceId)
        ima.D(b, ft1.c)
        if (body != null) {
            b.d = body
            Helpers.dispatch(qo7.a.b(DeviceRegistration::class.java), false,
                try { qo7.b(DeviceRegistration::class.java) } catch (e: Throwable) { null }, b)
        } else {
            // A null body is replaced by fh6.a, so the request is dispatched with the same type
            // info either way.
            b.d = fh6.a
            Helpers.dispatch(qo7.a.b(DeviceRegistration::class.java), false,
                try { qo7.b(DeviceRegistration::class.java) } catch (e: Throwable) { null }, b)
        }
        Helpers.attach(b, l34.c, b, client).w()
    }

    suspend fun sendRaw(deviceId: String) {
        val b = b44()
        b.c(l34.d)
        ys9.c(b.a, deviceId)
        b.b = l34.d
        w72(b, client).w()
    }

    suspend fun getDevice(body: Device?): Device {
        val b = b44()
        b.c(l34.c)
        b57.f(b.a, arrayOf("internal", "devices.json"))
        ima.D(b, ft1.c)
        if (body != null) {
            b.d = body
            Helpers.dispatch(qo7.a.b(Device::class.java), false,
                try { qo7.b(Device::class.java) } catch (e: Throwable) { null }, b)
        } else {
            // As in registerDevice, a null body is swapped for fh6.a rather than being sent as
            // null.
            b.d = fh6.a
            Helpers.dispatch(qo7.a.b(Device::class.java), false,
                try { qo7.b(Device::class.java) } catch (e: Throwable) { null }, b)
        }
        val resp = Helpers.attach(b, l34.c, b, client).w()
        return resp.H().a(bq9(
            qo7.a.b(Device::class.java), false,
            try { qo7.b(Device::class.java) } catch (e: Throwable) { null })) as Device
    }

    suspend fun getCircleMembers(someFlag: Boolean): List<CircleMember> {
        // With the flag off no request is made and an empty list is returned.
        if (!someFlag) return emptyList()
        return buildList {
            var url: String? = "autocompletables/circles/people.json?include_groups=true&include_circle_entries=true&include_unnamed_circles=true"
            // The cap is checked before each fetch, so the last page can push the size past
            // 100,000 (for example 99,990 + 50 = 100,040); take() below trims the surplus. At
            // exactly 100,000 one more page is still fetched.
            while (url != null && size <= 100_000) {
                val b = b44()
                ys9.c(b.a, url)
                val resp = Helpers.attach(b, l34.b, b, client).w()
                val page = resp.H().a(bq9(
                    qo7.a.b(List::class.java), false,
                    try { qo7.c(List::class.java, ix0.B(qo7.b(CircleMember::class.java))) } catch (e: Throwable) { null })) as List<CircleMember>
                addAll(page)
                // The next page's URL sits between '<' and '>' in the Link header
                val link = resp.a().get("Link")
                // Paging ends when the header is absent or lacks either bracket, so an unmarked
                // last page stops the loop.
                url = if (link != null && wx8.O(link, "<", false) && wx8.O(link, ">", false)) {
                    wx8.y0(wx8.t0(link, "<", link), ">")
                } else {
                    null
                }
            }
        }.take(100_000)
    }

    suspend fun setAccountLogo(body: AccountLogo?) {
        val b = b44()
        b.c(l34.d)
        b57.f(b.a, arrayOf("account", "logo.json"))
        ima.D(b, ft1.c)
        if (body != null) {
            b.d = body
            Helpers.dispatch(qo7.a.b(AccountLogo::class.java), false,
                try { qo7.b(AccountLogo::class.java) } catch (e: Throwable) { null }, b)
        } else {
            // A null logo is swapped for fh6.a, so both branches dispatch with AccountLogo type
            // info.
            b.d = fh6.a
            Helpers.dispatch(qo7.a.b(AccountLogo::class.java), false,
                try { qo7.b(AccountLogo::class.java) } catch (e: Throwable) { null }, b)
        }
        Helpers.attach(b, l34.d, b, client).w()
    }

    suspend fun updateDeviceName(deviceId: String) {
        val b = b44()
        b.c(l34.f)
        ys9.c(b.a, deviceId)
        b.b = l34.f
        w72(b, client).w()
    }

    suspend fun getGroupMatches(someList: List<String>): GroupMatches {
        val b = b44()
        b57.f(b.a, arrayOf("my", "sidebar", "circles", "group_matches.json"))
        // Each id adds its own person_ids[] entry, in list order, with duplicates kept; an empty
        // list adds none.
        someList.forEach { b.a.j.b("person_ids[]", it) }
        val resp = Helpers.attach(b, l34.b, b, client).w()
        return resp.H().a(bq9(
            qo7.a.b(GroupMatches::class.java), false,
            try { qo7.b(GroupMatches::class.java) } catch (e: Throwable) { null })) as GroupMatches
    }

    suspend fun getPings(): Circles {
        val b = b44()
        b57.f(b.a, arrayOf("my", "navigation", "pings.json"))
        // The page size is fixed at 14 and no caller can change it.
        b.a.j.b("limit", "14")
        val resp = Helpers.attach(b, l34.b, b, client).w()
        return resp.H().a(bq9(
            qo7.a.b(Circles::class.java), false,
            try { qo7.b(Circles::class.java) } catch (e: Throwable) { null })) as Circles
    }

    suspend fun fetchAllPeople(bucketId: Long, includeGroups: Boolean): Serializable {
        // includeGroups only picks people_scope: true gives "users", false gives "team_users".
        val scope = if (includeGroups) "users" else "team_users"
        val all = buildList {
            var url: String? = "autocompletables/buckets/$bucketId/people.json?people_scope=$scope&include_groups=true"
            // Same cap as the circle members loop: the check runs before each fetch, so the list
            // can overshoot and is trimmed when it is returned.
            while (url != null && size <= 100_000) {
                val b = b44()
                ys9.c(b.a, url)
                val resp = Helpers.attach(b, l34.b, b, client).w()
                val page = resp.H().a(bq9(
                    qo7.a.b(List::class.java), false,
                    try { qo7.c(List::class.java, ix0.B(qo7.b(CircleMember::class.java))) } catch (e: Throwable) { null })) as List<CircleMember>
                addAll(page)
                // The next page's URL sits between '<' and '>' in the Link header
                val link = resp.a().get("Link")
                // A missing or unbracketed Link header ends paging after the current page.
                url = if (link != null && wx8.O(link, "<", false) && wx8.O(link, ">", false)) {
                    wx8.y0(wx8.t0(link, "<", link), ">")
                } else {
                    null
                }
            }
        }
        // The list is cut to 100,000 before it is wrapped, dropping any surplus from the last
        // page.
        return PeopleResults.from(all.take(100_000))
    }
}
