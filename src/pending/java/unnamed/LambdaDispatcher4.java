/*
 * Gives many small one-argument functions a single class. The id chosen at construction picks one
 * branch of invoke, and each call runs only that branch. Branches cast their argument, then return
 * Unit.INSTANCE, return a field, or build a new result. Every Throwable raised inside invoke,
 * checked ones included, leaves through the catch unchanged rather than wrapped.
 */
package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.window.PopupLayout;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * One Mapper whose behaviour is chosen by id. Each case casts obj to its own expected type, so a
 * mismatched argument throws ClassCastException. Ids 21 and 22 fill Koin modules; 7, 18-20, 23-25
 * map people, list entries, records and log entries. The library cases (Compose layout-node
 * invalidation 0-5, layout descriptions 9 and 10, the throwing callback 12 built by the
 * DispatchToken constructor, popup dismissal 13, the text toolbar's PROCESS_TEXT activities 14 and
 * 15, spinner keyframes 16, a semantics property 17 and a clipped draw 26) are kept in
 * LambdaDispatcher4LibraryCases.
 */
public final class LambdaDispatcher4 implements Function1 {

	/**
	 * Selects the switch branch on every call; it never changes after construction.
	 */
	public final byte id;

	public LambdaDispatcher4(byte value) {
		this.id = value;
	}


	@Override
	public final Object invoke(Object obj) {
		try {
			byte b = this.id;
			switch (b) {
				// Cases 6, 8 and 11 only check the argument's type (and, for 8, that it is
				// non-null), then return Unit.INSTANCE.
				case 6: {
					PlacementEvent placementEvent = (PlacementEvent) obj;
					return Unit.INSTANCE;
				}
				case 7: {
					List rawPersons = (List) obj;
					// Keeps only persons whose status is ProfileStatus.User, in input order, in a
					// new list. An empty input gives an empty list.
					ArrayList discoveredPersons = new ArrayList();
					Iterator iterator = rawPersons.iterator();
					while (iterator.hasNext()) {
						PersonDetails person = (PersonDetails) iterator.next();
						if (person.status == ProfileStatus.User) {
							discoveredPersons.add(person);
						}
					}
					return discoveredPersons;
				}
				case 8: {
					PropertyReceiver receiver = (PropertyReceiver) obj;
					receiver.getClass();
					return Unit.INSTANCE;
				}
				case 11: {
					ScrollEvent scrollEvent = (ScrollEvent) obj;
					return Unit.INSTANCE;
				}
				case 18: {
					SelectableEntry entry = (SelectableEntry) obj;
					entry.getClass();
					return entry.extra;
				}
				// Cases 19 and 20 return the same field.
				case 19: {
					SelectableEntry entry = (SelectableEntry) obj;
					entry.getClass();
					return entry.value;
				}
				case 20: {
					SelectableEntry entry = (SelectableEntry) obj;
					entry.getClass();
					return entry.value;
				}
				case 21: {
					Module appStateModule = (Module) obj;
					appStateModule.getClass();
					// Both beans are singletons in the root scope: AppStateStore comes from
					// AppModuleLambdas 22 and UserCaseService from AppModuleLambdas 23. Each
					// definition is registered on the module and then passed to onOptions with no
					// options.
					AppModuleLambdas provider = new AppModuleLambdas((byte) 22);
					Qualifier localSource = ScopeRegistry.Companion.getRootScopeQualifier();
					Kind isCacheable = Kind.Singleton;
					List properties = CollectionsKt.emptyList();
					SingleInstanceFactory userCaseBinding = SharedHelpers.registerSingle(new BeanDefinition(localSource, Reflection.getOrCreateKotlinClass(AppStateStore.class), null, provider, isCacheable, properties), appStateModule);
					OptionDSLKt.onOptions(new KoinDefinition(appStateModule, userCaseBinding), null);

					AppModuleLambdas provider2 = new AppModuleLambdas((byte) 23);
					List properties2 = CollectionsKt.emptyList();
					SingleInstanceFactory userCaseBinding2 = SharedHelpers.registerSingle(new BeanDefinition(localSource, Reflection.getOrCreateKotlinClass(UserCaseService.class), null, provider2, isCacheable, properties2), appStateModule);
					OptionDSLKt.onOptions(new KoinDefinition(appStateModule, userCaseBinding2), null);

					return Unit.INSTANCE;
				}
				case 22: {
					Module repoModule = (Module) obj;
					repoModule.getClass();
					RepositoryModuleLambdas provider3 = new RepositoryModuleLambdas((byte) 11);
					Qualifier localQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
					// Kind.Factory makes Koin build a new LocalRepository or RemoteRepository on
					// every request. These definitions go straight to indexPrimaryType, without
					// onOptions.
					Kind isCacheable = Kind.Factory;
					List properties = CollectionsKt.emptyList();

					BeanDefinition definition = new BeanDefinition(localQualifier, Reflection.getOrCreateKotlinClass(LocalRepository.class), null, provider3, isCacheable, properties);
					repoModule.indexPrimaryType(new FactoryInstanceFactory(definition));

					RepositoryModuleLambdas provider4 = new RepositoryModuleLambdas((byte) 12);
					List properties2 = CollectionsKt.emptyList();
					BeanDefinition factory = new BeanDefinition(localQualifier, Reflection.getOrCreateKotlinClass(RemoteRepository.class), null, provider4, isCacheable, properties2);
					repoModule.indexPrimaryType(new FactoryInstanceFactory(factory));
					return Unit.INSTANCE;
				}
				case 23: {
					Iterable records = (List) obj;
					records.getClass();
					// Capacity comes from the input's size when it is a collection, else 10.
					ArrayList result = new ArrayList<RecordModel>(CollectionUtils2.collectionSizeOrDefault(records, 10));
					for (RecordEntity entry : (Iterable<RecordEntity>) records) {
						long recordId = entry.id;
						String note = entry.note;
						// A null note or one that StringBlankUtils.isBlank accepts becomes null,
						// so "  " maps to null and "hi" stays "hi". Avatars always starts empty.
						result.add(new RecordModel(recordId, entry.name, null, entry.active, note != null && !StringBlankUtils.isBlank(note) ? note : null, entry.label, entry.detail, null, new Avatars(CollectionUtils.emptyList())));
					}
					return result;
				}
				case 24: {
					DbConnection safeDao = (DbConnection) obj;
					safeDao.getClass();
					SqlStatement preparedStatement = safeDao.prepare("SELECT COUNT(*) FROM log_entries");
					int count;
					try {
						// A missing row gives 0. The finally closes the statement even when step
						// or getLong throws.
						count = preparedStatement.step() ? (int) preparedStatement.getLong(0) : 0;
					} finally {
						preparedStatement.close();
					}
					return count;
				}
				case 25: {
					LogEntry entry = (LogEntry) obj;
					// The timestamp is shown in UTC. For example, level INFO, tag Sync and message
					// done give "> <time> INFO [Sync]: done".
					return String.format("> %s %s [%s]: %s", entry.timestamp.atZone(ZoneId.of("UTC")).format(LogFormats.timestampFormatter), entry.level.name(), entry.tag, entry.message);
				}
				case 27: {
					ColorSamplerState startState = new ColorSamplerState((Float) obj, CommonUtils.defaultSpringPair, null, 12);
					return new MutableValueState(startState);
				}
				case 28: {
					// Always answers false once the argument passes the cast.
					CandidateItem candidate = (CandidateItem) obj;
					return Boolean.FALSE;
				}
				// Library ids run in LambdaDispatcher4LibraryCases.
				case 0: case 1: case 2: case 3: case 4: case 5: case 9: case 10: case 12: case 13: case 14: case 15: case 16: case 17: case 26:
					// A new LambdaDispatcher4LibraryCases is made on each such call.
					return new LambdaDispatcher4LibraryCases(b).invoke(obj);
				// Any id with no case of its own lands here and needs a KeyedItem.
				default: {
					KeyedItem keyedItem = (KeyedItem) obj;
					keyedItem.getClass();
					return keyedItem.getKey();
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * T is inferred as RuntimeException at the call, and the erased cast lets any Throwable be
	 * thrown unwrapped. The method never returns; its return type only lets the caller write
	 * throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
