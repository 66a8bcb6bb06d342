/*
 * Drives the whole program through its typed-command console, the same way a user would. Each test
 * feeds lines to run, which swaps System.in and System.out, builds a Run, and hands back
 * everything printed. The test then looks for expected text in that output. Object numbers in the
 * commands depend on the sample objects Run builds first, so each new object's number follows from
 * how many objects came before it in that test.
 */
package com.welneren.pim.nakedPIM;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Each job as a user types it: the program starts as Run does, with its input given through
 * System.setIn. The sample that Run builds holds objects #1 to #25, so new objects start at #26.
 */
public class ConsoleJobsTest {

    /**
     * The tests rely on the whole session happening inside the Run constructor, so all input has
     * been read by the time it returns. The session ends at quit or when input runs out, which is
     * why some tests give no quit.
     */
    private static String run(String... lines) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The lines are joined with newlines and the last has none; readLine still returns that
        // last line before reporting end of input.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        // Autoflush makes each println reach the buffer at once, so nothing is lost if the session
        // ends without a final flush.
        System.setOut(new PrintStream(printed, true));
        try {
            new Run();
        } finally {
            // Both streams are restored in finally, so a session that throws does not leave later
            // tests reading from or printing into these buffers.
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString();
    }

    private static void assertShows(String printed, String... expected) {
        for (String text : expected) {
            // The message includes the whole output, so a failure shows what was actually printed.
            assertTrue("expected " + text + " in\n" + printed, printed.contains(text));
        }
    }

    @Test
    public void startListsTheClassesAndTheSample() {
        String printed = run("show 19", "show 8", "show 10", "quit");
        for (String cls : new String[] {"Contact", "Address", "CellConnection", "EmailConnection", "FaxConnection", "OtherConnection",
                "PagerConnection", "PhoneConnection", "WebConnection", "Note", "ContactDate", "Relationship", "Category"}) {
            // Each class name is checked with a newline on both sides. Without them, "Contact"
            // would match inside "ContactDate" and "Connection" inside "PhoneConnection".
            assertShows(printed, "\n  " + cls + "\n");
        }
        assertShows(printed, "#1 Contact: Peter Sample", "#4 Address: Home: 100 First Ave., Springfield",
                "#6 ContactDate: birthday: 28/2/1965", "#12 Relationship: Colleague: Henry Walker", "#19 Contact: Acme Widgets Corp.",
                "  Connections:\n    #20 Office: (555) 010-0001\n    #21 Toll Free: (555) 010-0002\n    #22 Fax: (555) 010-0003\n",
                "Last Name: Walker\n  Addresses:\n  Connections:\n    #9 Work: hwalker@consulting.example\n",
                "Last Name: Stone\n  Addresses:\n  Connections:\n    #11 Work: ostone@framework.example\n");
    }

    @Test
    public void contactFieldsFollowAttributeOrder() {
        // The fields are set out of order, once through "#26" and once in lower case. The expected
        // output still lists them in attribute order, which shows that numbers may carry '#' and
        // that field names match regardless of case and spaces.
        String printed = run("new Contact", "set 26 Last Name = Lee", "set #26 middle name = B.", "set 26 First Name = Ann", "show 26");
        assertShows(printed, "#26 Contact: Ann Lee\n  First Name: Ann\n  Middle Name: B.\n  Last Name: Lee\n  Addresses:\n  Connections:\n"
                + "  Note: \n  Dates:\n  Relationships:\n  Categories:\nActions:\n");
    }

    @Test
    public void newAddressIsListedUnderAddresses() {
        String printed = run("new Contact", "do 26 New Address", "set 27 Address Name = Home", "set 27 Address1 = 1 Main St",
                "set 27 City = Springfield", "show 26");
        assertShows(printed, "#27 Address: Home: 1 Main St, Springfield", "  Addresses:\n    #27 Home: 1 Main St, Springfield\n");
    }

    @Test
    public void newConnectionsIsAPhoneConnection() {
        String printed = run("new Contact", "do 26 New Connections", "set 27 Connection Name = Mobile", "set 27 Connection = 555 0100",
                "show 27", "show 26");
        assertShows(printed, "#27 PhoneConnection: Mobile: 555 0100\n  Connection Name: Mobile\n  Connection Type: PhoneConnection\n",
                "  Connections:\n    #27 Mobile: 555 0100\n");
    }

    @Test
    public void aSecondNoteIsVetoed() {
        // The second Add Note is refused before it runs. The later assertFalse on "#28" checks
        // that the vetoed action created no object.
        String printed = run("new Contact", "do 26 Add Note", "set 27 Note = call back", "do 26 Add Note", "show 26");
        assertShows(printed, "#27 Note: call back", "Add Note is not allowed", "  Note: call back\n", "  Add Note (not allowed)\n");
        assertFalse(printed.contains("#28"));
    }

    @Test
    public void newDateRefusesTextThatIsNoDate() {
        // The valid 1/6/2001 is set first. Then 31/2/2001 (no such day) and "soon" are both
        // refused, and the contact still shows 1/6/2001, so a refused text leaves the earlier
        // value in place.
        String printed = run("new Contact", "do 26 New Date", "set 27 Name = Anniversary", "set 27 Date = 1/6/2001",
                "set 27 Date = 31/2/2001", "set 27 Date = soon", "show 26");
        assertShows(printed, "not a date (d/m/yyyy): 31/2/2001", "not a date (d/m/yyyy): soon", "  Dates:\n    #27 Anniversary: 1/6/2001\n");
    }

    @Test
    public void relationshipTitlesWithItsContactOnceSet() {
        // The relationship is #27 and the second contact is #28. Until its contact is set, the
        // title ends with an empty part after "Sister: ".
        String printed = run("new Contact", "do 26 New Relationships", "set 27 Relationship = Sister", "show 26", "new Contact",
                "set 28 First Name = Ann", "set 28 Last Name = Lee", "set 27 Contact = #28", "show 26");
        assertShows(printed, "  Relationships:\n    #27 Sister: \n", "  Relationships:\n    #27 Sister: Ann Lee\n");
    }

    @Test
    public void categoriesFormATreeBelowRoot() {
        // Family is #26 (created from contact #1), Cousins is #27 (its child) and Aunts is #28.
        // Aunts first shows root as its parent, then Family once it is dropped into Family's
        // Children.
        String printed = run("do 1 Add Category", "set 26 Category = Family", "do 26 New Child", "set 27 Category = Cousins",
                "new Category", "set 28 Category = Aunts", "show 28", "set 26 Children = 28", "show 28", "show 26", "show 1");
        assertShows(printed, "  Category: Aunts\n  Children:\n  Parent: root\n", "  Category: Aunts\n  Children:\n  Parent: Family\n",
                "  Category: Family\n  Children:\n    #27 Cousins\n    #28 Aunts\n  Parent: root\n", "  Categories:\n    #26 Family\n");
    }

    @Test
    public void eachConnectionKindDropsOnConnections() {
        String[] kinds = {"CellConnection", "EmailConnection", "FaxConnection", "OtherConnection", "PagerConnection", "PhoneConnection", "WebConnection"};
        List<String> input = new ArrayList<>();
        String connections = "  Connections:\n    #2 Home: psample@home.example\n    #3 Work: psample@acmewidgets.example\n";
        // Kind i becomes object 26 + i; for example, i = 0 makes #26 CellConnection named Name0
        // with value value0. Each one is added to contact #1's Connections in turn, so the
        // expected list grows in the same order after the sample's #2 and #3.
        for (int i = 0; i < kinds.length; i++) {
            int number = 26 + i;
            input.addAll(List.of("new " + kinds[i], "set " + number + " Connection Name = Name" + i, "set " + number + " Connection = value" + i,
                    "show " + number, "set 1 Connections = #" + number));
            connections += "    #" + number + " Name" + i + ": value" + i + "\n";
        }
        // Object #4 is an Address, so adding it to Connections must be refused.
        input.addAll(List.of("set 1 Connections = #4", "show 1"));
        String printed = run(input.toArray(new String[0]));
        for (int i = 0; i < kinds.length; i++) {
            assertShows(printed, "#" + (26 + i) + " " + kinds[i] + ": Name" + i + ": value" + i + "\n  Connection Name: Name" + i
                    + "\n  Connection Type: " + kinds[i] + "\n");
        }
        // The expected list is followed directly by "  Note:", so this also proves that the
        // refused #4 was not appended after the last connection.
        assertShows(printed, "Refused: Connections takes Connection objects, not Address", connections + "  Note:");
    }

    @Test
    public void objectsAreSharedBetweenContacts() {
        // Contact #27 is given the sample's own objects #4, #6, #16 and #7, plus the new category
        // #26. Address #4's city is then changed once.
        String printed = run("do 1 Add Category", "set 26 Category = Friends", "new Contact", "set 27 Addresses = 4", "set 27 Dates = 6",
                "set 27 Relationships = 16", "set 27 Categories = 26", "set 27 Note = 7", "set 4 City = Shelbyville", "show 14", "show 1", "show 27");
        // The slices start at lastIndexOf because earlier set commands and the start listing print
        // the same "#N Contact" headers. Only the three final show outputs are cut out, in their
        // printed order 14, 1, 27.
        String carl = printed.substring(printed.lastIndexOf("#14 Contact"), printed.lastIndexOf("#1 Contact"));
        String mark = printed.substring(printed.lastIndexOf("#1 Contact"), printed.lastIndexOf("#27 Contact"));
        String second = printed.substring(printed.lastIndexOf("#27 Contact"));
        // Contact #1 and contact #27 both show Shelbyville after a single change to #4. This shows
        // they hold the same object rather than copies.
        for (String shown : new String[] {mark, second}) {
            assertShows(shown, "    #4 Home: 100 First Ave., Shelbyville\n", "  Note: Notes aren't really implemented yet\n",
                    "  Dates:\n    #6 birthday: 28/2/1965\n", "  Categories:\n    #26 Friends\n");
        }
        assertShows(carl, "  Relationships:\n    #16 Supervisor: Peter Sample\n");
        assertShows(second, "  Relationships:\n    #16 Supervisor: Peter Sample\n");
    }
}
