/*
 * These tests start the rule-building frame through its main method, set its combo boxes and press
 * ADD on the Swing event thread, then read the SWRL rules saved in /ONTOLOGIES/Test.owl with the
 * OWL API. keepFile and restoreFile snapshot that file around each test and dispose the frame
 * first. add clicks without blocking the test thread and closes any message dialog so the click
 * can return. rulesInFile, text and atoms turn saved rules into order-independent strings, which
 * rule builds as expected values.
 */
package welbelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.semanticweb.owlapi.apibinding.OWLManager;
import org.semanticweb.owlapi.model.AxiomType;
import org.semanticweb.owlapi.model.SWRLAtom;
import org.semanticweb.owlapi.model.SWRLRule;

/** Drives the frame that main builds, against /ONTOLOGIES/Test.owl, which each test puts back. */
class CreateRulesFrameTest {
    /**
     * An absolute path at the filesystem root, while SHIPPED resolves against the working
     * directory and is the copy the tests install.
     */
    static final Path FILE = Paths.get("/ONTOLOGIES/Test.owl");
    static final Path SHIPPED = Paths.get("ONTOLOGIES/Test.owl");
    byte[] before;
    CreateRulesFrame frame;

    @BeforeEach
    void keepFile() throws Exception {
        // Null records that no file existed, so restoreFile deletes the file instead of writing
        // bytes back.
        before = Files.exists(FILE) ? Files.readAllBytes(FILE) : null;
        // The parent must exist for the copies made later in the tests.
        Files.createDirectories(FILE.getParent());
    }

    @AfterEach
    void restoreFile() throws Exception {
        if (frame != null) {
            EventQueue.invokeAndWait(frame::dispose);
        }
        if (before == null) {
            Files.deleteIfExists(FILE);
        } else {
            Files.write(FILE, before);
        }
    }

    @Test
    void addSavesEachChosenRuleToTheOntologyFile() throws Exception {
        Files.copy(SHIPPED, FILE, StandardCopyOption.REPLACE_EXISTING);
        start();
        // The comparison is a set, so combo order is free, but each combo's item order must match.
        assertEquals(Set.of(List.of("GERCEK", "GECICI"), List.of("AKTIF", "PASIF"), List.of("YETERLI", "YETERSIZ"),
                List.of("GECERLI", "GECERSIZ"), List.of("ONAY", "KART_SAHIBINI_ARA", "SATICIYI_ARA")),
                find(frame, JComboBox.class).stream().map(CreateRulesFrameTest::items).collect(Collectors.toSet()));

        // choose picks a combo by which one lists the value, so every value must appear in only
        // one combo.
        choose("GERCEK", "PASIF", "YETERLI", "GECERSIZ", "KART_SAHIBINI_ARA");
        assertEquals("GONDERİLDİ", add());
        choose("GECICI", "AKTIF", "YETERSIZ", "GECERLI", "SATICIYI_ARA");
        assertEquals("GONDERİLDİ", add());

        // Both rules must be in the file, so the second ADD kept the first rule.
        assertEquals(Set.of(rule("GERCEK", "PASIF", "YETERLI", "GECERSIZ", "KART_SAHIBINI_ARA"),
                rule("GECICI", "AKTIF", "YETERSIZ", "GECERLI", "SATICIYI_ARA")), rulesInFile());
    }

    @Test
    void addWithoutTheFileReportsTheFailureThenRetriesTheLoad() throws Exception {
        // With the file gone before start, the frame's load fails and ADD should report it.
        Files.deleteIfExists(FILE);
        start();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            String shown = add();
            assertTrue(shown != null && shown.startsWith("Could not create ontology: "), shown);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("Could not create ontology: "), printed.toString());

        // Nothing was chosen here, so the rule expected below is built from each combo's first
        // item.
        Files.copy(SHIPPED, FILE);
        assertEquals("GONDERİLDİ", add());
        assertEquals(Set.of(rule("GERCEK", "AKTIF", "YETERLI", "GECERLI", "ONAY")), rulesInFile());
    }

    void start() throws Exception {
        CreateRulesFrame.main(new String[0]);
        // Running an empty task and waiting lets any event-thread work queued by main finish
        // before the frame is looked up.
        EventQueue.invokeAndWait(() -> { });
        // getFrames can still return frames from earlier tests, and the isShowing filter skips the
        // disposed ones.
        frame = (CreateRulesFrame) Stream.of(Frame.getFrames())
                .filter(f -> f instanceof CreateRulesFrame && f.isShowing()).findFirst().get();
    }

    void choose(String... choices) throws Exception {
        EventQueue.invokeAndWait(() -> {
            for (String choice : choices) {
                find(frame, JComboBox.class).stream().filter(c -> items(c).contains(choice)).findFirst().get()
                        .setSelectedItem(choice);
            }
        });
    }

    /** Clicks ADD and closes the message it shows, which it returns; null when none was shown. */
    String add() throws Exception {
        JButton add = find(frame, JButton.class).stream().filter(b -> b.getText().trim().equals("ADD")).findFirst().get();
        CountDownLatch done = new CountDownLatch(1);
        // invokeLater keeps the test thread free, because a modal dialog would block doClick until
        // it is closed.
        EventQueue.invokeLater(() -> {
            add.doClick();
            done.countDown();
        });
        String shown = null;
        // Polls every 50 ms, and the i < 600 check fails the test after about 30 seconds.
        for (int i = 0; !done.await(50, TimeUnit.MILLISECONDS); i++) {
            assertTrue(i < 600, "ADD did not return");
            for (Window w : Window.getWindows()) {
                // Only showing JDialogs are searched, and if several show a message, the last one
                // found is returned.
                List<JOptionPane> panes = w instanceof JDialog && w.isShowing() ? find(w, JOptionPane.class) : List.of();
                if (!panes.isEmpty()) {
                    shown = panes.get(0).getMessage().toString();
                    // Disposal runs on the event thread, which closes the dialog so doClick can
                    // return and count down the latch.
                    EventQueue.invokeLater(w::dispose);
                }
            }
        }
        return shown;
    }

    /** Each rule in the saved file as text, body atoms sorted, with the base IRI left out. */
    static Set<String> rulesInFile() throws Exception {
        // A new manager for each read means the file is parsed fresh from disk every time.
        return OWLManager.createOWLOntologyManager().loadOntologyFromOntologyDocument(new File(FILE.toString()))
                .axioms(AxiomType.SWRL_RULE).map(CreateRulesFrameTest::text).collect(Collectors.toSet());
    }

    static String text(SWRLRule rule) {
        return atoms(rule.body()) + " -> " + atoms(rule.head());
    }

    static String atoms(Stream<SWRLAtom> atoms) {
        // The regex strips an IRI down to its fragment, so <...#HAS_LIMIT> becomes HAS_LIMIT, and
        // sorting makes the order of atoms irrelevant.
        return atoms.map(a -> a.toString().replaceAll("<[^>]*#([^>]*)>", "$1")).sorted().collect(Collectors.joining(" "));
    }

    /**
     * The atoms are already in sorted order, with ClassAtom first and then HAS_HESAP,
     * HAS_HESAPTURU_LEVEL_VALUE, HAS_KONUM_LEVEL_VALUE and HAS_LIMIT, so the string compares equal
     * to the output of text.
     */
    static String rule(String tur, String hesap, String limit, String konum, String onerme) {
        return "ClassAtom(CUSTOMER Variable(C)) ObjectPropertyAtom(HAS_HESAP Variable(C) " + hesap
                + ") ObjectPropertyAtom(HAS_HESAPTURU_LEVEL_VALUE Variable(C) " + tur
                + ") ObjectPropertyAtom(HAS_KONUM_LEVEL_VALUE Variable(C) " + konum
                + ") ObjectPropertyAtom(HAS_LIMIT Variable(C) " + limit
                + ") -> ObjectPropertyAtom(HAS_RECOMMEND Variable(C) " + onerme + ")";
    }

    static List<Object> items(JComboBox<?> combo) {
        return IntStream.range(0, combo.getItemCount()).mapToObj(combo::getItemAt).collect(Collectors.toList());
    }

    /**
     * The search is depth-first in component order, and a match that is itself a Container is
     * searched too.
     */
    static <T> List<T> find(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }
}
