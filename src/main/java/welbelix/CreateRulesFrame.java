/*
 * Presents a Swing form of five drop-down lists and turns their current selections into one SWRL
 * rule, which it adds to an OWL ontology document and saves. The constructor builds and lays out
 * the widgets once. After that, control comes only from button events on the Swing event thread.
 * Pressing ADD loads the ontology on first use into a manager held in a field and keeps it for
 * later presses. It then reads each list's selected text and turns it into a named individual
 * under a common base IRI. A class atom and four property atoms on one shared variable form the
 * rule body, and the fifth list supplies the head. Each successful press writes the whole ontology
 * back, and the exit button ends the process.
 */
package welbelix;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import org.semanticweb.owlapi.apibinding.OWLManager;
import org.semanticweb.owlapi.model.AddAxiom;
import org.semanticweb.owlapi.model.IRI;
import org.semanticweb.owlapi.model.OWLClass;
import org.semanticweb.owlapi.model.OWLDataFactory;
import org.semanticweb.owlapi.model.OWLNamedIndividual;
import org.semanticweb.owlapi.model.OWLObjectProperty;
import org.semanticweb.owlapi.model.OWLOntology;
import org.semanticweb.owlapi.model.OWLOntologyManager;
import org.semanticweb.owlapi.model.SWRLAtom;
import org.semanticweb.owlapi.model.SWRLClassAtom;
import org.semanticweb.owlapi.model.SWRLIndividualArgument;
import org.semanticweb.owlapi.model.SWRLObjectPropertyAtom;
import org.semanticweb.owlapi.model.SWRLRule;
import org.semanticweb.owlapi.model.SWRLVariable;

/**
 * A single window whose widgets are fields assigned in initComponents. The OWL manager, factory
 * and loaded ontology are instance fields, so every ADD press on the same frame edits and saves
 * one in-memory ontology.
 */
public class CreateRulesFrame extends JFrame {
    /**
     * Where the ontology is read from, and also where it is written back, since saving goes to the
     * document the ontology was loaded from.
     */
    public static final IRI localLocation_IRI = IRI.create("file:/ONTOLOGIES/Test.owl");
    /**
     * Prefix for every class, property, individual and variable the rule names. A fragment is
     * appended to its text after a '#', so HAS_LIMIT gives this base followed by #HAS_LIMIT, and
     * no other separator is added.
     */
    public static final IRI Ont_Base_IRI = IRI.create("http://www.university.example/ontologies");
    /**
     * Owns the loaded ontology; changes to o are applied and saved through this same manager.
     */
    OWLOntologyManager m = OWLManager.createOWLOntologyManager();
    /**
     * Only creates entity and atom objects from IRIs and does not check whether the ontology
     * declares them, so a misspelt fragment yields a new, unrelated entity rather than an error.
     */
    OWLDataFactory f = OWLManager.getOWLDataFactory();
    /**
     * Null until the first ADD press loads the document; a failed load leaves it null, so the next
     * press tries to load again.
     */
    OWLOntology o=null;
    /**
     * Builds the whole form; no ontology is touched until ADD is pressed.
     */
    public CreateRulesFrame() {
        initComponents();
    }

    /**
     * Creates the widgets, fills each list with a fixed set of values, attaches listeners and
     * arranges everything with GroupLayout. The item strings matter beyond display: ADD uses each
     * selected item verbatim as the fragment of an individual's IRI, so renaming an item changes
     * which individual the rule refers to.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jLabel18 = new JLabel();
        jLabel19 = new JLabel();
        jLabel23 = new JLabel();
        AKTIVITECB = new JComboBox<>();
        jLabel27 = new JLabel();
        HESAPDURUMUCB = new JComboBox<>();
        ADDBTN = new JButton();
        EXITBTN = new JButton();
        jLabel1 = new JLabel();
        ONERMECB = new JComboBox<>();
        jLabel28 = new JLabel();
        KONUMCB = new JComboBox<>();
        LIMITCB = new JComboBox<>();

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        // Closing the window ends the JVM, with the same effect as the exit button.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jLabel18.setFont(new Font("Tahoma", Font.BOLD, 18)); // NOI18N
        jLabel18.setText("HESAP TURU");
        jLabel18.setMaximumSize(new Dimension(300, 40));
        jLabel18.setMinimumSize(new Dimension(300, 40));
        jLabel18.setPreferredSize(new Dimension(300, 40));

        jLabel19.setFont(new Font("Tahoma", Font.BOLD, 18)); // NOI18N
        jLabel19.setText("HESAP DURUMU");
        jLabel19.setMaximumSize(new Dimension(300, 40));
        jLabel19.setMinimumSize(new Dimension(300, 40));
        jLabel19.setPreferredSize(new Dimension(300, 40));

        jLabel23.setFont(new Font("Tahoma", Font.BOLD, 18)); // NOI18N
        jLabel23.setText("LIMIT ");
        jLabel23.setMaximumSize(new Dimension(300, 40));
        jLabel23.setMinimumSize(new Dimension(300, 40));
        jLabel23.setName(""); // NOI18N
        jLabel23.setPreferredSize(new Dimension(300, 40));

        AKTIVITECB.setFont(new Font("Tahoma", Font.BOLD, 18)); // NOI18N
        // A non-empty DefaultComboBoxModel selects its first item on creation, so this list starts
        // on GERCEK and is never without a selection; the same holds for every list below, which
        // are not editable.
        AKTIVITECB.setModel(new DefaultComboBoxModel<>(new String[] { "GERCEK", "GECICI"}));
        AKTIVITECB.setMaximumSize(new Dimension(300, 40));
        AKTIVITECB.setMinimumSize(new Dimension(300, 40));
        AKTIVITECB.setPreferredSize(new Dimension(300, 40));
        AKTIVITECB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                AKTIVITECBActionPerformed(evt);
            }
        });

        jLabel27.setFont(new Font("Tahoma", Font.BOLD, 18)); // NOI18N
        jLabel27.setText("KONUM");
        jLabel27.setToolTipText("");
        jLabel27.setMaximumSize(new Dimension(300, 40));
        jLabel27.setMinimumSize(new Dimension(300, 40));
        jLabel27.setPreferredSize(new Dimension(300, 40));

        HESAPDURUMUCB.setFont(new Font("Tahoma", Font.BOLD, 18)); // NOI18N
        HESAPDURUMUCB.setModel(new DefaultComboBoxModel<>(new String[] { "AKTIF", "PASIF" }));
        HESAPDURUMUCB.setMaximumSize(new Dimension(300, 40));
        HESAPDURUMUCB.setMinimumSize(new Dimension(300, 40));
        HESAPDURUMUCB.setPreferredSize(new Dimension(300, 40));
        HESAPDURUMUCB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                HESAPDURUMUCBActionPerformed(evt);
            }
        });

        ADDBTN.setBackground(Color.WHITE);
        ADDBTN.setFont(new Font("Tahoma", Font.BOLD, 36)); // NOI18N
        // The leading slash makes the icon lookup start from the classpath root rather than this
        // class's package.
        ADDBTN.setIcon(new ImageIcon(getClass().getResource("/images/user_add.png"))); // NOI18N
        ADDBTN.setText("ADD ");
        ADDBTN.setBorderPainted(false);
        ADDBTN.setContentAreaFilled(false);
        ADDBTN.setDefaultCapable(false);
        ADDBTN.setMaximumSize(new Dimension(300, 75));
        ADDBTN.setMinimumSize(new Dimension(300, 75));
        ADDBTN.setPreferredSize(new Dimension(300, 75));
        ADDBTN.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ADDBTNActionPerformed(evt);
            }
        });

        EXITBTN.setBackground(Color.WHITE);
        EXITBTN.setFont(new Font("Tahoma", Font.BOLD, 36)); // NOI18N
        EXITBTN.setIcon(new ImageIcon(getClass().getResource("/images/exit.png"))); // NOI18N
        EXITBTN.setText("ÇIKIŞ");
        EXITBTN.setBorderPainted(false);
        EXITBTN.setContentAreaFilled(false);
        EXITBTN.setDefaultCapable(false);
        EXITBTN.setMaximumSize(new Dimension(300, 75));
        EXITBTN.setMinimumSize(new Dimension(300, 75));
        EXITBTN.setPreferredSize(new Dimension(300, 75));
        EXITBTN.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                EXITBTNActionPerformed(evt);
            }
        });

        jLabel1.setFont(new Font("Tahoma", Font.BOLD, 48)); // NOI18N
        jLabel1.setText("MÜŞTERİ DOĞRULAMA");

        ONERMECB.setFont(new Font("Tahoma", Font.BOLD, 18)); // NOI18N
        // These values become the head of the rule, the conclusion drawn for a matching customer;
        // the other four lists feed its body.
        ONERMECB.setModel(new DefaultComboBoxModel<>(new String[] { "ONAY", "KART_SAHIBINI_ARA", "SATICIYI_ARA"}));
        ONERMECB.setMaximumSize(new Dimension(300, 40));
        ONERMECB.setMinimumSize(new Dimension(300, 40));
        ONERMECB.setPreferredSize(new Dimension(300, 40));
        ONERMECB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ONERMECBActionPerformed(evt);
            }
        });

        jLabel28.setFont(new Font("Tahoma", Font.BOLD, 18)); // NOI18N
        jLabel28.setText("KARAR");
        jLabel28.setMaximumSize(new Dimension(300, 40));
        jLabel28.setMinimumSize(new Dimension(300, 40));
        jLabel28.setPreferredSize(new Dimension(300, 40));

        KONUMCB.setFont(new Font("Tahoma", Font.BOLD, 18)); // NOI18N
        KONUMCB.setModel(new DefaultComboBoxModel<>(new String[] { "GECERLI", "GECERSIZ" }));
        KONUMCB.setMaximumSize(new Dimension(300, 40));
        KONUMCB.setMinimumSize(new Dimension(300, 40));
        KONUMCB.setPreferredSize(new Dimension(300, 40));
        KONUMCB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                KONUMCBActionPerformed(evt);
            }
        });

        LIMITCB.setFont(new Font("Tahoma", Font.BOLD, 18)); // NOI18N
        LIMITCB.setModel(new DefaultComboBoxModel<>(new String[] { "YETERLI", "YETERSIZ" }));
        LIMITCB.setMaximumSize(new Dimension(300, 40));
        LIMITCB.setMinimumSize(new Dimension(300, 40));
        LIMITCB.setPreferredSize(new Dimension(300, 40));
        LIMITCB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                LIMITCBActionPerformed(evt);
            }
        });

        // Horizontally, two column sets overlap. The labels sit at the left edge, held there by a
        // trailing container gap of at least 465 pixels. The lists and the exit button share a
        // column kept 125 pixels from the right, with KARAR to their left. The title is
        // right-aligned 67 pixels from the edge, and the add button sits alone at the left edge.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(ADDBTN, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 586, GroupLayout.PREFERRED_SIZE)
                        .addGap(67, 67, 67))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel28, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 40, Short.MAX_VALUE)
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(AKTIVITECB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(ONERMECB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(HESAPDURUMUCB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(KONUMCB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(LIMITCB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(EXITBTN, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE))
                        .addGap(125, 125, 125))))
            .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jLabel23, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel27, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel19, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel18, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(465, Short.MAX_VALUE)))
        );
        // Vertically, the list column runs title, then each list with 18-pixel gaps, except a
        // stretchable 19-pixel gap before KONUMCB. The labels start 75 pixels from the top and
        // step 60 pixels each (40 high plus 20). KARAR shares a baseline row with ONERMECB, and
        // the exit and add buttons share the bottom row.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addGap(18, 18, 18)
                .addComponent(AKTIVITECB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(HESAPDURUMUCB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(LIMITCB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 19, Short.MAX_VALUE)
                .addComponent(KONUMCB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(ONERMECB, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel28, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(EXITBTN, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(ADDBTN, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(13, 13, 13)))
                .addGap(46, 46, 46))
            .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addGap(75, 75, 75)
                    .addComponent(jLabel18, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(20, 20, 20)
                    .addComponent(jLabel19, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(20, 20, 20)
                    .addComponent(jLabel23, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(20, 20, 20)
                    .addComponent(jLabel27, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(204, Short.MAX_VALUE)))
        );

        // The content pane holds only jPanel2 at its preferred size; any extra width or height
        // goes to the gaps after it.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 3, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // Sizes the frame from the preferred sizes the layouts report, so it must run after every
        // layout is set.
        pack();
    }

    /**
     * Turns the five current selections into one SWRL rule, adds it to the ontology and saves.
     * With every list on its first item, the rule reads: CUSTOMER(?C), HAS_HESAP(?C, AKTIF),
     * HAS_HESAPTURU_LEVEL_VALUE(?C, GERCEK), HAS_LIMIT(?C, YETERLI), HAS_KONUM_LEVEL_VALUE(?C,
     * GECERLI) imply HAS_RECOMMEND(?C, ONAY). Each press adds a further rule to the same in-memory
     * ontology and removes nothing.
     */
    private void ADDBTNActionPerformed(ActionEvent evt) {
        try {
          // the manager refuses to load the same document twice, so reuse the loaded ontology
          if (o == null) {
              // Reads the document at localLocation_IRI; an absent or unparsable document throws
              // and jumps to the catch below with o still null.
              o=   m.loadOntologyFromOntologyDocument(localLocation_IRI);
          }
          // The CUSTOMER class must exist under this base IRI for the rule to match anything.
          OWLClass CUSTOMER = f.getOWLClass(IRI.create(Ont_Base_IRI + "#CUSTOMER")); 
          // One variable shared by every atom, so all body conditions and the head speak of the
          // same customer.
          SWRLVariable C = f.getSWRLVariable(IRI.create(Ont_Base_IRI + "#C"));
          SWRLClassAtom CON_C= f.getSWRLClassAtom(CUSTOMER, C);
            
          //HESAP
            String hesap = HESAPDURUMUCB.getSelectedItem().toString();
          // The selected text is used verbatim as the fragment, so PASIF gives the base IRI
          // followed by #PASIF. The individual is a constant in the rule, not a variable.
          OWLNamedIndividual ind_A = f.getOWLNamedIndividual(IRI.create(Ont_Base_IRI + "#" + hesap));  
          SWRLIndividualArgument varA = f.getSWRLIndividualArgument(ind_A); 
          OWLObjectProperty HAS_HESAP = f.getOWLObjectProperty(IRI.create(Ont_Base_IRI + "#HAS_HESAP"));
          // Links the customer variable to the selected individual; each block below builds an
          // atom of this same shape with its own property and list.
          SWRLObjectPropertyAtom HAS_HESAP_PROP = f.getSWRLObjectPropertyAtom(HAS_HESAP, C, varA);

          //HESAP TURU
            String tur = AKTIVITECB.getSelectedItem().toString();
          OWLNamedIndividual ind_F = f.getOWLNamedIndividual(IRI.create(Ont_Base_IRI + "#" + tur));  
          SWRLIndividualArgument varF = f.getSWRLIndividualArgument(ind_F); 
          OWLObjectProperty HAS_HESAPTURU_LEVEL_VALUE = f.getOWLObjectProperty(IRI.create(Ont_Base_IRI + "#HAS_HESAPTURU_LEVEL_VALUE"));
          // The value comes from AKTIVITECB even though the property is HAS_HESAPTURU_LEVEL_VALUE,
          // so keep this pairing if either side is renamed.
          SWRLObjectPropertyAtom HAS_HESAPTURU_LEVEL_PROP = f.getSWRLObjectPropertyAtom(HAS_HESAPTURU_LEVEL_VALUE, C, varF) ;
             
          //LİMİT
            String limit = LIMITCB.getSelectedItem().toString();
          // The LIMIT value comes from LIMITCB, which is placed opposite the LIMIT label in the
          // layout.
          OWLNamedIndividual ind_L = f.getOWLNamedIndividual(IRI.create(Ont_Base_IRI + "#" + limit));  
          SWRLIndividualArgument varL = f.getSWRLIndividualArgument(ind_L); 
          OWLObjectProperty HAS_LIMIT = f.getOWLObjectProperty(IRI.create(Ont_Base_IRI + "#HAS_LIMIT"));
          SWRLObjectPropertyAtom HAS_LIMIT_PROP = f.getSWRLObjectPropertyAtom(HAS_LIMIT, C, varL) ;
             
          //KONUM
            String konum = KONUMCB.getSelectedItem().toString();
          // The KONUM value comes from KONUMCB, which is placed opposite the KONUM label in the
          // layout.
          OWLNamedIndividual ind_K = f.getOWLNamedIndividual(IRI.create(Ont_Base_IRI + "#" + konum));  
          SWRLIndividualArgument varK = f.getSWRLIndividualArgument(ind_K); 
          OWLObjectProperty HAS_KONUM_LEVEL_VALUE = f.getOWLObjectProperty(IRI.create(Ont_Base_IRI + "#HAS_KONUM_LEVEL_VALUE"));
          SWRLObjectPropertyAtom HAS_KONUM_LEVEL_PROP = f.getSWRLObjectPropertyAtom(HAS_KONUM_LEVEL_VALUE, C, varK) ;
          
          //ÖNERı 
            String onerme = ONERMECB.getSelectedItem().toString();
          // Unlike the four individuals above, this one ends up in the rule head rather than its
          // body.
          OWLNamedIndividual ind_O = f.getOWLNamedIndividual(IRI.create(Ont_Base_IRI + "#" + onerme));  
          SWRLIndividualArgument varO = f.getSWRLIndividualArgument(ind_O); 
          OWLObjectProperty HAS_RECOMMEND = f.getOWLObjectProperty(IRI.create(Ont_Base_IRI + "#HAS_RECOMMEND"));
          SWRLObjectPropertyAtom HAS_RECOMMEND_PROP = f.getSWRLObjectPropertyAtom(HAS_RECOMMEND, C, varO);
                  
          // A set, so the order of the atoms has no meaning. All five are kept, since each uses a
          // different predicate and no two are equal.
          Set<SWRLAtom> antecedent = new HashSet<SWRLAtom>();
         
          antecedent.add(CON_C);
          antecedent.add(HAS_HESAP_PROP);
          antecedent.add(HAS_HESAPTURU_LEVEL_PROP);
          antecedent.add(HAS_LIMIT_PROP);
          antecedent.add(HAS_KONUM_LEVEL_PROP);
          // The head holds just the recommendation atom, so a SWRL-capable reasoner would infer
          // HAS_RECOMMEND for any CUSTOMER individual whose four property values match the body.
          SWRLRule rule= f.getSWRLRule(antecedent, Collections.singleton(HAS_RECOMMEND_PROP));  

            // An OWL ontology holds its axioms as a set, so pressing ADD twice with the same
            // selections leaves a single copy of the rule.
            m.applyChange(new AddAxiom(o, rule));
            // Writes the whole ontology back to the document it was loaded from, in the format it
            // was read in, so each press saves every rule added so far in this session.
            m.saveOntology(o);
            // Reached only after the save returns without throwing.
            JOptionPane.showMessageDialog(null, "GONDERİLDİ");
        } catch (Exception e) {
            // Every failure, whether in loading, the IRIs or saving, ends up here, is printed to
            // standard output and is shown to the user, who can press ADD again.
            System.out.println("Could not create ontology: " + e.getMessage());
            // If the failure came from saving, the rule was already added to o and is written out
            // by the next successful save.
            JOptionPane.showMessageDialog(null, "Could not create ontology: " + e.getMessage(), "HATA", JOptionPane.ERROR_MESSAGE);
            
        }
    }                                      
                                                              
    private void EXITBTNActionPerformed(ActionEvent evt) {                                        
        // Ends the JVM at once; only what ADD has already saved persists, and the in-memory
        // ontology is dropped.
        System.exit(0);
    }                                                                
    private void ONERMECBActionPerformed(ActionEvent evt) {                                              

    }                   
    private void HESAPDURUMUCBActionPerformed(ActionEvent evt) {                                          
    }                       
    private void AKTIVITECBActionPerformed(ActionEvent evt) {                                           

    }            
    private void KONUMCBActionPerformed(ActionEvent evt) {                                           
    }                         
    private void LIMITCBActionPerformed(ActionEvent evt) {                                           
        
    }
    public static void main(String args[]) {

        // Builds and shows the frame on the Swing event thread, where Swing components are meant
        // to be created and used.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new CreateRulesFrame().setVisible(true);
            }
        });
    }
                 
    private JButton ADDBTN;
    /**
     * Raw JComboBox fields: getSelectedItem returns Object, which ADD turns into fragment text
     * with toString.
     */
    private JComboBox AKTIVITECB;
    private JComboBox HESAPDURUMUCB;
    private JComboBox KONUMCB;
    private JComboBox LIMITCB;
    private JButton EXITBTN;
    private JComboBox ONERMECB;
    private JLabel jLabel1;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel23;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JPanel jPanel1;
    private JPanel jPanel2;

}
