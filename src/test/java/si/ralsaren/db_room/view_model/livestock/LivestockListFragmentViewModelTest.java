package si.ralsaren.db_room.view_model.livestock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.arch.core.executor.ArchTaskExecutor;
import android.arch.core.executor.TaskExecutor;
import android.arch.paging.PagedList;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import si.ralsaren.db_room.AppDatabase;
import si.ralsaren.db_room.RoomTestExecutor;
import si.ralsaren.db_room.model.livestock.LiveStockRoom;

/** Animals stored as a sync stores them, then listed through the list screen's paged, filtered query. */
@RunWith(RobolectricTestRunner.class)
public class LivestockListFragmentViewModelTest {
    private AppDatabase db;

    @Before
    public void openDatabase() {
        RoomTestExecutor.install();
        db = AppDatabase.Companion.getRoomDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeDatabase() {
        db.close();
        AppDatabase.Companion.destroyInstance();
        RoomTestExecutor.uninstall();
    }

    private static LiveStockRoom animal(int id, String type, String breed, DateTime eliminated) {
        LiveStockRoom animal = new LiveStockRoom();
        animal.setAnQId(id);
        animal.setAcAnimal("SI" + (1000 + id));
        animal.setAcName("Animal " + (1000 + id));
        animal.setAcSetOfAnimalType(type);
        animal.setAcBreed(breed);
        animal.setAdDateOfElim(eliminated);
        return animal;
    }

    @Test
    public void listsFilteredAnimalsPageByPageAndDropsDeletedOnes() {
        List<LiveStockRoom> animals = new ArrayList<>();
        for (int i = 1; i <= 45; i++) {
            animals.add(animal(i, "GOV", "HF", null));
        }
        animals.add(animal(46, "GOV", "LIM", null));
        animals.add(animal(47, "GOV", "HF", new DateTime(2018, 3, 1, 0, 0)));
        animals.add(animal(48, "PIG", "HF", null));
        db.livestockModel().insertAll(animals);

        LivestockListFragmentViewModel viewModel = new LivestockListFragmentViewModel((Application) RuntimeEnvironment.getApplication());
        viewModel.getAllLivestockNotEliminated("GOV", "HF", "%", "%", "%", "%", "%");
        PagedList<LiveStockRoom> list = viewModel.getLivestock().getValue();
        // cattle of breed HF still on the farm: 45, ordered by name; placeholders stand for pages not loaded yet
        assertEquals(45, list.size());
        assertEquals("Animal 1001", list.get(0).getAcName());
        assertNull(list.get(40));
        list.loadAround(40);
        assertEquals("Animal 1041", list.get(40).getAcName());

        db.livestockModel().deleteDeleted(Arrays.asList(1, 2, 3));
        PagedList<LiveStockRoom> after = viewModel.getLivestock().getValue();
        assertEquals(42, after.size());
        assertEquals("Animal 1004", after.get(0).getAcName());
        assertNotNull(after.get(29));
    }

    @Test
    public void anOlderQueryAnsweringLastDoesNotReplaceTheNewerList() {
        db.livestockModel().insertAll(Arrays.asList(animal(1, "GOV", "HF", null),
                animal(2, "GOV", "HF", new DateTime(2018, 3, 1, 0, 0))));
        // Room's queries wait in a queue, so the test decides which loader answers first
        final List<Runnable> queries = new ArrayList<>();
        final boolean[] onMain = {true};
        final Thread testThread = Thread.currentThread();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                queries.add(runnable);
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                boolean was = onMain[0];
                onMain[0] = true;
                runnable.run();
                onMain[0] = was;
            }

            @Override
            public boolean isMainThread() {
                return onMain[0] && Thread.currentThread() == testThread;
            }
        });

        LivestockListFragmentViewModel viewModel = new LivestockListFragmentViewModel((Application) RuntimeEnvironment.getApplication());
        viewModel.getAllLivestockEliminated("GOV", "%");
        viewModel.getAllLivestockWithType("GOV", "%");
        // the newer query (all animals on the farm) answers first, the older one (eliminated) last
        onMain[0] = false;
        queries.get(1).run();
        queries.get(0).run();

        PagedList<LiveStockRoom> list = viewModel.getLivestock().getValue();
        assertEquals(1, list.size());
        assertNull(list.get(0).getAdDateOfElim());
    }
}
