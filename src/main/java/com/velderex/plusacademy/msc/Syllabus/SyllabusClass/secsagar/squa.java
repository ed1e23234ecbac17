/*
 * Presents eight quantum mechanics chapter headings in an ExpandableListView, each expandable to
 * its topic lines. The constructor fills the headings and one topic array per chapter.
 * onCreateView rebuilds a heading-to-list map each time, selecting the array by exact heading text
 * and copying it through loadChild. It gives the headings and the map to ListAdapter on the list
 * view.
 */
package com.velderex.plusacademy.msc.Syllabus.SyllabusClass.secsagar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velderex.plusacademy.ListAdapter;
import com.velderex.plusacademy.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class squa extends Fragment {
    ExpandableListView expandablelistView;
    /**
     * Set by loadChild and consumed in the same loop iteration of onCreateView, so each heading's
     * stored list is a separate object.
     */
    List<String> ChildList;
    Map<String, List<String>> ParentListItems;
    /**
     * Filled once by addParent; its order is the order in which groups appear.
     */
    List<String> ParentList = new ArrayList<>();
    /**
     * Eight chapter arrays plus the fallback, all assigned in the constructor.
     */
    String[] wkbTopics,timeDependentTopics,fieldTopics,heliumTopics,moleculeTopics,hydrogenTopics,spectraTopics,manyElectronTopics,ByDefalutMessagename;

    /**
     * Call order among these initialisers does not matter, because onCreateView is the first
     * reader of any array.
     */
    public squa() {
        addParent();
        WKBApproximation();
        ElectronInTheElectromagneticField();
        ARealisticPictureOfHydrogenAtom();
        HeliumAtom();
        ManyElectronAtom();
        Molecule();
        TimedependentPerturbation();
        SpectraOfDiatomicMolecule();
        DefalutMessage();

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // New LinkedHashMap per view creation, keyed in ParentList order, so no entries survive
        // from an earlier view.
        ParentListItems = new LinkedHashMap<String, List<String>>();
        for (String parentheader : ParentList) {

            // Headings 1 to 4 have two spaces after the number and 5 to 8 have one; each literal
            // must copy addParent exactly for its branch to match.
            if (parentheader.equals("1.  WKB approximation")) {
                loadChild(wkbTopics);
            } else if (parentheader.equals("2.  Electron in the electromagnetic field")) {
                loadChild(fieldTopics);
            } else if (parentheader.equals("3.  A Realistic Picture of Hydrogen Atom")) {
                loadChild(hydrogenTopics);
            } else if (parentheader.equals("4.  Helium Atom")) {
                loadChild(heliumTopics);
            } else if (parentheader.equals("5. Many Electron Atom")) {
                loadChild(manyElectronTopics);
            } else if (parentheader.equals("6. Molecule")) {
                // Example: "6. Molecule" fails the five tests above, matches here and gets
                // moleculeTopics, a five-line group.
                loadChild(moleculeTopics);
            }else if (parentheader.equals("7. Time dependent perturbation")) {
                loadChild(timeDependentTopics);
            }else if (parentheader.equals("8. Spectra of Diatomic Molecule")) {
                loadChild(spectraTopics);
            } else {
                // Taken only by a heading lacking a branch above; it shows the one "Items Loading"
                // line.
                loadChild(ByDefalutMessagename);
            }

            // Follows loadChild so the list just built is the one filed under this heading.
            ParentListItems.put(parentheader, ChildList);
        }


        // The layout must include a view with this id, or setAdapter is called on null.
        expandablelistView = (ExpandableListView) view.findViewById(R.id.expandableListView1);
        final ListAdapter expandableListAdapter = new ListAdapter(getActivity(), ParentList, ParentListItems);
        expandablelistView.setAdapter(expandableListAdapter);
        return view;
    }

    private void WKBApproximation() {
        wkbTopics = new String[]{"1.1 Expansion in powers of h",
                "1.2 Turning point solutions",
                "1.3 Validity",
                "1.4 One dimensional barrier",
                "1.5 Bound states",
                "1.6 Radial wave equation",
                "1.7 Double well levels"
        };
    }

    private void ElectronInTheElectromagneticField() {
        // Five entries: 2.4 and 2.5 share a source line, and the trailing comma adds no element.
        fieldTopics = new String[]{
                "2.1 Maxwell's equations",
                "2.2 Uniform magnetic field",
                "2.3 Charged particle in magnetic field",
                "2.4 Flux Quantization","2.5 Aharnov Bohm effects",};
    }

    private void ARealisticPictureOfHydrogenAtom() {
        // Eight entries; the second and third strings have no number prefix and are shown exactly
        // as written.
        hydrogenTopics = new String[]
                {"3.1 Mass correction",
                        "Spin-orbit Interaction",
                        "Fine structure",
                        "3.4 Zeeman Effect: Weak Magnetic Field",
                        "3.5 Paschen Back Effect: Strong Magnetic Field",
                        "3.6 Intermediate Field cause",
                        "3.7 Hydrogen Atom in an Electron Field: Stark Effect",
                        "3.8 Hyperfine Structure",};
    }

    private void HeliumAtom() {
        // Three entries; the last is shown as written, with no number prefix.
        heliumTopics = new String[]{
                "4.1 Normal Helium atom: Variational Calculation",
                "4.2 Excited States 2s and 2p",
                "Auto ionization",
        };
    }

    private void ManyElectronAtom() {
        manyElectronTopics = new String[]{
                "5.1 Central Field Approximation",
                "5.2 Thomas-Fermi atom",
                "5.3 Hartree Method of Self Consistent Fields",
                "5.4 Hartree Fock Method",
                "5.5 Koopmans Theorem",};
    }

    private void Molecule() {
        // Five entries, two of them written on the same source line.
        moleculeTopics = new String[]{"6.1 Basics of Born Oppenheimer Mehthod",
                "6.2 H2 ion","6.3 Hydrogen Moelcule",
                "6.4 Main Features of Bonding",
                "6.5 Quantum Resonance",
        };
    }

    private void TimedependentPerturbation() {
        timeDependentTopics = new String[]{
                "7.1 Method of variation of constants",
                "7.2 Constant perturbation coupling between two discrete States: Fermi Golden Rule 1",
                "7.3 Periodic perturbation Coupling between two discrete States: Fermi Golden Rule 2",
                "7.4 Coupling with a continuum of Final States: Principle of Detailed Balance",
                "7.5 Selective Perturbations: Adiabatic and sudden approximations",
        };
    }

    private void SpectraOfDiatomicMolecule() {
        spectraTopics = new String[]{
                "8.1 Electronic Spectra",
                "8.2 Vibration: Anharmonic Oscillator, Morse potential",
                "8.3 Vibration-Electronic Spectra: Progression",
                "8.4 Frank-Condon Principle",
                "8.5 Rotational Fine Structure",
                "8.6 Rotation Vibration Spectra",
                "8.7 Fortrat Diagram",
                "8.8 Vibrational Raman Spectra",
        };
    }

    private void DefalutMessage() {
        ByDefalutMessagename = new String[]{
                "Items Loading",
        };
    }

    /**
     * Group order on screen follows these calls, and each string must equal its literal in
     * onCreateView.
     */
    private void addParent() {
        ParentList.add("1.  WKB approximation");
        ParentList.add("2.  Electron in the electromagnetic field");
        ParentList.add("3.  A Realistic Picture of Hydrogen Atom");
        ParentList.add("4.  Helium Atom");
        ParentList.add("5. Many Electron Atom");
        ParentList.add("6. Molecule");
        ParentList.add("7. Time dependent perturbation");
        ParentList.add("8. Spectra of Diatomic Molecule");
    }
    /**
     * Copies the array into a new ArrayList held in ChildList; later calls replace the field
     * rather than clearing the list, so lists already in the map stay intact.
     */
    private void loadChild(String[] modelNames) {
        ChildList = new ArrayList<String>();
        for (String model : modelNames)
            ChildList.add(model);
    }

    
}
