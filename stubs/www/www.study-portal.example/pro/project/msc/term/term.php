{"heroes": [
  {"name": "Term paper: Superconductivity", "imageurl": "https://www.study-portal.example/pro/project/msc/term/files/superconductivity.pdf"},
  {"name": "Term paper: Dark matter", "imageurl": "https://www.study-portal.example/pro/project/msc/term/files/dark-matter.pdf"}
]}
