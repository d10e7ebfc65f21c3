/*
 * Each test copies the stub catalogue into a temp file and serves it from a local CatalogueServer.
 * The api.url property points the Api at that server before the repository is built from the same
 * provider methods the modules use. The repository then runs its real network and database code
 * under Robolectric. tearDown stops the server, deletes the file and clears the property. Tests
 * rewrite the temp file to change what the server answers.
 */
package es.eldafen.radioEsp.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import catalogue.CatalogueServer;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSourceImpl;
import es.eldafen.radioEsp.data.datasource.mapper.CountryResponseMapper;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSourceImpl;
import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.repository.exception.GetRemoteRadiosListException;
import es.eldafen.radioEsp.di.module.ApiModule;
import es.eldafen.radioEsp.di.module.ApiModule_ProvideApiFactory;
import es.eldafen.radioEsp.di.module.DataModule;
import es.eldafen.radioEsp.di.module.DataModule_ProvideRadioDataBaseAdapterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** The catalogue and favourites jobs through the repository, built as the Dagger modules build it. */
@RunWith(RobolectricTestRunner.class)
public class RadioRepositoryTest {

  private Path data;
  private CatalogueServer server;
  private RadioRepository repository;

  @Before public void setUp() throws Exception {
    data = Files.createTempFile("radios", ".json");
    // Copying leaves the checked-in stub unchanged when a test edits the served file.
    Files.copy(Path.of("stubs/host/catalogue/radios.json"), data, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    server = new CatalogueServer(0, data);
    // Must be set before provideApi runs, because that method reads the property when it builds
    // the Api.
    System.setProperty("api.url", server.baseUrl());
    App app = (App) RuntimeEnvironment.getApplication();
    repository = new RadioRepositoryImpl(
        new RadioNetworkDataSourceImpl(ApiModule_ProvideApiFactory.provideApi(new ApiModule()), new CountryResponseMapper()),
        new RadioLocalDataSourceImpl(DataModule_ProvideRadioDataBaseAdapterFactory.provideRadioDataBaseAdapter(new DataModule(), app)));
  }

  @After public void tearDown() throws Exception {
    server.stop();
    Files.deleteIfExists(data);
    // Left set, the property would point the next test's Api at the stopped server.
    System.clearProperty("api.url");
  }

  @Test public void firstStartDownloadsTheCatalogueAndSavesIt() throws Exception {
    // Before any download, the cached read returns null.
    assertNull(repository.getCachedRadiosList());

    // The stub serves version 3 with six stations, and the download also saves them, as the cached
    // reads below show.
    RadiosList downloaded = repository.getRemoteRadiosList();
    assertEquals(3, downloaded.getVersion());
    assertEquals(6, downloaded.getRadios().size());

    RadiosList saved = repository.getCachedRadiosList();
    assertEquals(3, saved.getVersion());
    assertEquals(6, saved.getRadios().size());
    assertEquals(3, saved.getNationals().size());
    assertEquals(3, saved.getRegions().size());
    // Region lists and the PLAYLIST type come back unchanged from the database.
    assertEquals(List.of("Madrid", "Cataluña"), repository.getRadioWithName("Onda Cero").getRegions());
    assertEquals("PLAYLIST", repository.getRadioWithName("COPE").getType());
  }

  @Test public void laterStartTakesOnlyANewerServerVersion() throws Exception {
    repository.getRemoteRadiosList();
    // Server and cache hold the same version, so nothing is updated and null is returned.
    assertNull(repository.updateRadiosListCacheIfNecessary());

    // Changing the version id in the served JSON from 3 to 4 makes the server newer than the
    // cache.
    Files.writeString(data, Files.readString(data).replace("{\"id\": 3}", "{\"id\": 4}"));
    assertEquals(4, repository.updateRadiosListCacheIfNecessary().getVersion());
    assertEquals(4, repository.getCachedRadiosList().getVersion());
  }

  @Test public void serverDownIsAnErrorAndLeavesNoCatalogue() throws Exception {
    // With the server stopped, the download must fail and leave nothing cached.
    server.stop();
    try {
      repository.getRemoteRadiosList();
      fail("a download from a stopped server must fail");
    } catch (GetRemoteRadiosListException expected) {
      assertNull(repository.getCachedRadiosList());
    }
  }

  @Test public void favouritesToggleNewestFirstAndKeepTheirOrder() throws Exception {
    repository.getRemoteRadiosList();
    assertEquals(true, repository.toggleFavoriteRadio(1));
    assertEquals(true, repository.toggleFavoriteRadio(4));
    assertEquals(true, repository.toggleFavoriteRadio(3));
    // Each new favourite goes to the front, so adding 1, 4, 3 lists 3, 4, 1.
    assertEquals(List.of(3, 4, 1), favouriteIds());

    // Moving position 0 to 2 takes 3 from the front and puts it last, so 3, 4, 1 becomes 4, 1, 3.
    repository.updateFavoriteRadioPosition(0, 2);
    assertEquals(List.of(4, 1, 3), favouriteIds());

    // Toggling an existing favourite removes it and returns false, and the others keep their
    // order.
    assertEquals(false, repository.toggleFavoriteRadio(1));
    assertEquals(false, repository.isRadioFavorite(1));
    assertEquals(List.of(4, 3), favouriteIds());
  }

  @Test public void searchFindsAStationByItsExactName() throws Exception {
    repository.getRemoteRadiosList();
    assertEquals(5, repository.getRadioWithName("Canal Sur Radio").getId());
    // Names are matched exactly, so a prefix finds nothing.
    assertNull(repository.getRadioWithName("Canal"));
  }

  /**
   * The favourites in list order, reduced to station ids for comparison.
   */
  private List<Integer> favouriteIds() throws Exception {
    List<Integer> ids = new ArrayList<>();
    for (FavoriteRadio favoriteRadio : repository.getFavoriteRadios()) {
      ids.add(favoriteRadio.getRadio().getId());
    }
    return ids;
  }
}
